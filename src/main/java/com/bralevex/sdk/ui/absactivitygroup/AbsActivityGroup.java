/*
 * Hosts tab screens as embedded child activities under a bottom radio-button bar, with a sliding
 * side menu built from stored menu rows. onCreate restores session values and registers five
 * receivers. It builds the side menu in initMenu before initTabs, which starts the first tab, and
 * then schedules a background identity check. Each start method empties tabContainer and launches
 * a child through the local activity manager under an id made of the short class name, the checked
 * button id and an optional tag. It then shows the child's decor view and re-highlights the
 * buttons. Tab label badges show chat and notice counts.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.DialogHelper;
import com.bralevex.sdk.common.DialogInfo;
import com.bralevex.sdk.common.ImageDisplayHelper;
import com.bralevex.sdk.common.MediaInfoList;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.ServiceManager;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.db.manager.LeftMenuDao;
import com.bralevex.sdk.db.manager.NewsManager;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.CategoryGroup;
import com.bralevex.sdk.model.CategoryItem;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.absactivitygroup.category.CategoryExpandableAdapter;
import com.bralevex.sdk.ui.guestpwd.GusetLoginActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.ChildGroupActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.MessageService;
import com.bralevex.sdk.utils.LocationHelper;
import com.bralevex.sdk.widget.BadgeView;
import com.bralevex.sdk.widget.sliding.SlidingMenu;
import com.bralevex.sdk.widget.sliding.app.SlidingActivity;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

/**
 * Subclasses supply the layout, the tab activity classes, and the button and label ids; the three
 * arrays are read index by index, so there must be at least as many labels and classes as buttons.
 */
public abstract class AbsActivityGroup extends SlidingActivity {
    private static final String LOG_TAG = AbsActivityGroup.class.getSimpleName();

    /**
     * Registered in onCreate and unregistered in onDestroy, like the other four receivers below.
     */
    private BroadcastReceiver errorReceiver = new NetworkErrorReceiver(this);

    private BroadcastReceiver personInfoReceiver = new PersonInfoReceiver(this);

    /**
     * AuthCheckThread passes this handler to the UserInfoHandler that submits the identity check.
     */
    Handler uiHandler = new AuthResultHandler(this);

    private BroadcastReceiver talkReceiver = new TalkRefreshReceiver(this);

    private BroadcastReceiver noticeReceiver = new NoticeRefreshReceiver(this);

    private BroadcastReceiver newsReceiver = new NewsRefreshReceiver(this);

    /**
     * Must match the action NetworkErrorReceiver tests, or its toast never shows.
     */
    private final String errorAction = "com.bralevex.sdk.network.error";
    protected Intent currentIntent = new Intent();
    private LinearLayout tabContainer = null;
    public RadioGroup radioGroup = null;
    private LinearLayout bottomBar = null;
    /**
     * Static and public, so the most recently created group's buttons and labels are reachable
     * from other classes; initTabs replaces both arrays.
     */
    public static RadioButton[] tabButtons = null;
    public static TextView[] tabLabels = null;
    /**
     * One badge per tab, at the same index as buttonIds; setBadgeText and clearBadge take that
     * index.
     */
    private List<BadgeView> badgeViews;
    private Class<? extends Activity>[] tabClasses = null;
    private boolean activityShown = false;
    private boolean initialized = false;
    private int lastIndex = -1;

    Handler refreshHandler = new DialogDismissHandler(this);

    /**
     * Stack of tag strings pushed by the tag-based start methods; it is created after initTabs, so
     * those methods must not run before onCreate finishes.
     */
    Stack historyStack; // 记住返回跳转的物理结构

    ShareActivity pendingHandle = null;
    /**
     * Map from radio button view id to tab activity class, filled in initTabs; tabClassMap
     * receives the same pairs.
     */
    public Map<Integer, Class<? extends Activity>> tabClassById = new HashMap<Integer, Class<? extends Activity>>();

    Map<Integer, Class<? extends Activity>> tabClassMap = new HashMap<Integer, Class<? extends Activity>>();

    List<CategoryGroup> menuGroups = new ArrayList<CategoryGroup>();

    /**
     * Replaced by the launch intent's "index" extra when present.
     */
    String startIndex = "0";

    private CategoryExpandableAdapter menuAdapter;

    private ExpandableListView menuList;

    protected abstract int getLayoutId();

    public abstract Class<? extends Activity>[] getTabClasses();

    protected abstract int[] getButtonIds();

    protected abstract int[] getLabelIds();

    private int[] buttonIds;
    private int[] labelIds;

    private SharedPreferences pushPrefs;
    SharedPreferences menuPrefs;
    private ChatDao messageManager;
    NewsManager noticeManager;

    ImageView headImage;
    TextView nameText, phoneText;

    @Override
    public void onCreate(Bundle bundle) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        configureWindow();
        super.onCreate(bundle);
        setContentView(this.getLayoutId());
        SharedPreferences prefs = this.getSharedPreferences("work_week", Context.MODE_PRIVATE);
        menuPrefs = this.getSharedPreferences("left_menu_desc", Context.MODE_PRIVATE);
        // Restores authKey and sessionId into the application object from the "work_week" prefs,
        // as empty strings when absent.
        SdkApplication.getInstance().authKey = prefs.getString("week", "");
        SdkApplication.getInstance().sessionId = prefs.getString("date", "");

        pushPrefs = this.getSharedPreferences("push", MODE_PRIVATE);

        messageManager = new ChatDao(this);
        noticeManager = new NewsManager(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.bralevex.sdk.refresh.talk");
        registerReceiver(talkReceiver, intentFilter);

        IntentFilter noticeFilter = new IntentFilter();
        noticeFilter.addAction("com.bralevex.sdk.refresh.notice");
        registerReceiver(noticeReceiver, noticeFilter);

        IntentFilter personInfoFilter = new IntentFilter();
        personInfoFilter.addAction("com.bralevex.sdk.refresh.personinfo");
        registerReceiver(personInfoReceiver, personInfoFilter);

        IntentFilter newsFilter = new IntentFilter();
        newsFilter.addAction("com.bralevex.sdk.refresh.news");
        registerReceiver(newsReceiver, newsFilter);


        // The behind view is set before the sliding menu lookups, since the menu list and header
        // views come from frame_menu.
        setBehindContentView(R.layout.frame_menu);
        imageHelper = new ImageDisplayHelper();
        SlidingMenu sm = getSlidingMenu();
        menuList = (ExpandableListView) sm.findViewById(R.id.list_menu);

        headImage = (ImageView) sm.findViewById(R.id.img_head); // 图像
        nameText = (TextView) sm.findViewById(R.id.text_name); // 名字
        phoneText = (TextView) sm.findViewById(R.id.text_phone); // 电话

        sm.setShadowWidth(50);
        sm.setShadowDrawable(R.drawable.shadow);
        sm.setBehindOffsetRes(R.dimen.sliding_menu);
        sm.setFadeDegree(0.35f);
        sm.setTouchModeAbove(1);
        sm.setTouchModeBehind(0);
        // initMenu must run first: it fills tabClasses, buttonIds, labelIds, badgeViews and
        // activityStack, which initTabs and onResume read.
        this.initMenu();
        this.initTabs();
        this.setupMenuListener();
        Logger2.logInfo("absactivitygroup", "oncreate");
        historyStack = new Stack();

        checkNetwork();

        IntentFilter errorFilter = new IntentFilter();
        errorFilter.addAction(errorAction);
        registerReceiver(errorReceiver, errorFilter);

        ServiceManager.getInstance().startPush(this, false);

        if (this.getIntent().getStringExtra("index") != null) {
            startIndex = this.getIntent().getStringExtra("index");
        }

        // After 2500 ms the timer's onFinish calls checkAuthentication.
        final SessionCheckTimer sessionCheckTimer = new SessionCheckTimer(this, 2500, 500);
        sessionCheckTimer.start();

        // Starts MessageService with empty message and sessionId extras.
        Intent serviceIntent = new Intent();
        serviceIntent.putExtra("message", "");
        serviceIntent.putExtra("sessionId", "");
        serviceIntent.setClass(this, MessageService.class);
        startService(serviceIntent);

        NotificationManager nm = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        nm.cancelAll(); // 清除通知

        // When SdkApplication.vibrateOnEvent is set, the guest login screen opens over this one.
        if (SdkApplication.vibrateOnEvent) {
            Intent guestIntent = new Intent(this, GusetLoginActivity.class);
            startActivity(guestIntent);
        }
    }

    /**
     * Starts the background identity check only when the application is neither loggedIn nor
     * ready; otherwise it does nothing.
     */
    final void checkAuthentication() {
        if (!SdkApplication.getInstance().loggedIn && !SdkApplication.ready) {
            Logger2.logInfo("abstctivityGroup", "开始后台校检身份");
            AuthCheckThread authThread = new AuthCheckThread(this);
            authThread.start();

        }
    }

    /**
     * A confirm dialog needs an activity window, so it is shown on the current child; with no
     * child only a long toast appears. The current child must be an AbsSubActivity or the cast
     * fails.
     */
    final void showAuthFailedDialog() {

        AbsSubActivity curAct = (AbsSubActivity) this.getCurrentActivity();
        if (curAct != null) {
            LogoutClickListener logoutListener = new LogoutClickListener(this);
            ReadFlagClickListener cancelListener = new ReadFlagClickListener(this);

            DialogInfo dialog = DialogHelper.createConfirmDialog(curAct, logoutListener, cancelListener, null);
            DialogHelper.showConfirmDialog(curAct, dialog, getString(R.string.app_name),
                    "\t\t您的个人信息验证失败，不重新登陆可能造成您无法正常接收通知、通信等信息！", "重新登陆", "继续使用");

        } else {
            Toast.makeText(getApplicationContext(), "您的个人信息验证失败，不重新登陆可能造成您无法正常接收通知、通信等信息！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sets badge index 2 to the unread counts of all recent chat sessions plus the stored
     * "no_talk" count. Example: sessions with 2 and 3 unread and no_talk 1 show "6"; a total of 0
     * clears the badge. Needs at least three tabs.
     */
    final void refreshTalkBadge() {

        List<ChatMessage> recentSessions = messageManager.getRecentSessions();

        int size = recentSessions.size();

        int unreadTotal = 0;

        for (int i = 0; i < size; i++) {
            unreadTotal = unreadTotal + recentSessions.get(i).getUnreadCount();
        }
        int no_talk = pushPrefs.getInt("no_talk", 0) + unreadTotal;
        if (no_talk > 0) {
            setBadgeText(2, no_talk + "");
        } else {

            clearBadge(2);
        }
    }

    /**
     * Badge index 1 shows the cached notice list's page count plus the stored "no_notice" count,
     * and is cleared when the sum is 0.
     */
    final void refreshNoticeBadge() {
        int size = 0;
        String newsKey;
        MediaInfoList newslist;
        // The numbers are joined as text, not added: user name "alice" gives the key
        // "noticeslist_alice1_1_10".
        newsKey = "noticeslist_" + SdkApplication.getUserName() + 1 + "_" + 1
                + "_" + 10;
        // A missing key and a null loaded object both fall back to a new MediaInfoList.
        if (SdkApplication.getInstance().hasStoredObject(newsKey)) {
            newslist = (MediaInfoList) SdkApplication.getInstance().loadObject(newsKey);
            if (newslist == null) {
                newslist = new MediaInfoList();
            }
        } else {
            newslist = new MediaInfoList();
        }

        size = pushPrefs.getInt("no_notice", 0);

        Logger2.logInfo("size", size + "");
        Logger2.logInfo("newslist", newslist.getPageCount() + "");
        int totalSize = newslist.getPageCount() + size;
        Logger2.logInfo("sum", totalSize + "");
        if (totalSize > 0) {
            setBadgeText(1, totalSize + "");
        } else {
            clearBadge(1);
        }
    }

    private void setupMenuListener() {
        menuList.setOnChildClickListener(new MenuChildClickListener(this));
    }

    /**
     * Called from onCreate before initTabs; activityStack and intentMap are created here, and
     * every group is expanded so the menu opens fully expanded.
     */
    protected void initMenu() {
        activityStack = new Stack();
        intentMap = new HashMap();
        tabClasses = this.getTabClasses();
        buttonIds = this.getButtonIds();
        labelIds = this.getLabelIds();
        // Sets capacity only; initTabs adds one badge per button.
        badgeViews = new ArrayList<BadgeView>(buttonIds.length);
        menuGroups = buildMenuGroups();
        menuAdapter = new CategoryExpandableAdapter(this, menuGroups);
        menuList.setAdapter(menuAdapter);
        menuList.setGroupIndicator(null);
        for (int i = 0; i < menuGroups.size(); i++) {
            menuList.expandGroup(i);
        }
    }

    /**
     * Rows of type 1 become groups; any other row becomes an item of the first group already built
     * whose id equals its parentId. A child row listed before its parent, or with no matching
     * group, is dropped, so the order from getMenus matters. An item's activity class is loaded
     * from its stored class name and is null when that name is empty or not found.
     */
    protected List<CategoryGroup> buildMenuGroups() {
        List<CategoryGroup> groups = new ArrayList<CategoryGroup>();
        LeftMenuDao dbManager = new LeftMenuDao(AbsActivityGroup.this);
        List<CategoryItem> leftMenuItems = dbManager.getMenus();
        for (int i = 0; i < leftMenuItems.size(); i++) {
            if (leftMenuItems.get(i).getType() != 1) {
                for (int j = 0; j < groups.size(); j++) {
                    if (groups.get(j).getId().equals(leftMenuItems.get(i).getParentId())) {
                        CategoryItem item = new CategoryItem();
                        item.setName(leftMenuItems.get(i).getName());
                        item.setKey(leftMenuItems.get(i).getKey());
                        item.setActivityClass(loadClassByName(leftMenuItems.get(i).getClassName()));
                        groups.get(j).getItems().add(item);
                        break;
                    }
                }
            } else {
                CategoryGroup groupItem = new CategoryGroup();
                groupItem.setName(leftMenuItems.get(i).getName());
                groupItem.setId(leftMenuItems.get(i).getId());
                groups.add(groupItem);
            }
        }
        return groups;
    }

    /**
     * Returns the class named by the intent's component, or null when the intent has no component
     * or the class cannot be loaded.
     */
    private Class resolveActivityClass(Intent intent) {
        Class activityClass = null;
        try {
            if (intent.getComponent() != null) {
                activityClass = Class.forName(intent.getComponent().getClassName());
            }
        } catch (ClassNotFoundException e) {
        }
        return activityClass;
    }

    /**
     * For each button index i, wires button i, label i and tab class i, attaches a hidden badge to
     * label i, and puts the button id in both maps; button 0 is checked. It then starts the
     * checked tab's activity.
     */
    protected void initTabs() {
        tabContainer = (LinearLayout) findViewById(R.id.activity_group_container);
        radioGroup = (RadioGroup) findViewById(R.id.activity_group_radioGroup);
        // 底部的导航按钮
        bottomBar = (LinearLayout) findViewById(R.id.Linear_bottom_bar);
        tabButtons = new RadioButton[buttonIds.length];
        tabLabels = new TextView[labelIds.length];
        RadioButton radioButton;
        TextView textView;
        for (int i = 0; i < tabButtons.length; i++) {
            radioButton = (RadioButton) findViewById(buttonIds[i]);
            textView = (TextView) findViewById(labelIds[i]);
            tabLabels[i] = textView;

            // The badge is shown once and then set to GONE, so it takes no space until
            // setBadgeText makes it visible.
            BadgeView badgeView = new BadgeView(this, findViewById(labelIds[i]));
            badgeView.setBadgePosition(2);
            badgeView.setBackgroundResource(R.drawable.sign);
            badgeView.setText("");
            badgeView.setGravity(Gravity.CENTER);
            badgeView.setVisibility(View.INVISIBLE);
            badgeView.setTextSize(13);
            badgeView.show();
            badgeViews.add(i, badgeView);
            badgeViews.get(i).setVisibility(View.GONE); // 默认是隐藏的
            tabButtons[i] = radioButton;
            // Checking button 0 inside the RadioGroup makes its id the group's checked id, which
            // getCheckedTabId reads below.
            if (i == 0)
                radioButton.setChecked(true);
            tabClassById.put(buttonIds[i], this.getTabClasses()[i]);
            tabClassMap.put(buttonIds[i], this.getTabClasses()[i]);
            tabButtons[i].setOnClickListener(new TabClickListener(this));
        }
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        // checkedIndex holds a radio button view id, not an index; it is the key
        // setIntentClassForTab looks up.
        checkedIndex = getCheckedTabId();

        setIntentClassForTab(checkedIndex);

        startTabActivity(currentIntent);
    }

    /**
     * Null when the name is empty or no class has that name.
     */
    private Class loadClassByName(String name) {
        Class clazz = null;
        try {
            if (!StringUtils.isEmpty(name)) {
                clazz = Class.forName(name);
            }
        } catch (ClassNotFoundException e) {
        }
        return clazz;
    }

    /**
     * The argument is a button id; an id missing from tabClassById gives a null class.
     */
    protected void setIntentClassForTab(int checkedIndex) {
        currentIntent.setClass(this, tabClassById.get(checkedIndex));
    }

    /**
     * Read in onResume as a stack of ActivityRecord entries.
     */
    Stack activityStack;
    private HashMap intentMap;

    int checkedIndex;

    boolean pendingSwitch;

    /**
     * Holds an intent whose action onResume compares with the location action.
     */
    private static class ActivityRecord {
        private Intent intent;

        public Intent getIntent2() {
            return intent;
        }
    }

    /**
     * The child id is the short class name plus the checked button id: ".HomeActivity" with id 7
     * gives ".HomeActivity7", so the same screen under different tabs runs as separate children.
     * CLEAR_TOP makes the local activity manager finish a running child with that id and start it
     * again.
     */
    public void startTabActivity(Intent intent) {
        clearContainer(intent);
        Log.e(LOG_TAG, "getShortClassName = " + intent.getComponent().getShortClassName() + " getCheckedRadioButtonId() = " + getCheckedTabId());

        showTabView(
                intent,
                getLocalActivityManager()
                        .startActivity(intent.getComponent().getShortClassName() + getCheckedTabId(),
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView());
        activityShown = true;
    }

    /**
     * Each tag gives its own child under class name + button id + tag, and the tag is pushed for
     * later back navigation. Without CLEAR_TOP, a running child with the same id and an equal
     * intent keeps its state.
     */
    public void startTabActivityWithTag(Intent intent, String tag) {
        clearContainer(intent);
        Log.e(LOG_TAG, intent.getComponent().getShortClassName() + getCheckedTabId() + tag);
        historyStack.push(tag);
        showTabView(intent, getLocalActivityManager()
                .startActivity(intent.getComponent().getShortClassName() + getCheckedTabId() + tag, intent).getDecorView());
        activityShown = true;
    }

    private void clearContainer(Intent intent) {
        tabContainer.removeAllViews();
    }

    /**
     * Stores requestCode as an extra and, once the new child is current, gives it the caller as
     * result target; the started activity must be an AbsSubActivity.
     */
    public void startTabActivityForResult(AbsSubActivity activity, Intent intent, int requestCode) {
        intent.putExtra("requestCode", requestCode);
        AbsSubActivity subActivity = activity;
        clearContainer(intent);
        showTabView(
                intent,
                getLocalActivityManager()
                        .startActivity(intent.getComponent().getShortClassName() + getCheckedTabId(),
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)).getDecorView());
        ((AbsSubActivity) getCurrentActivity()).setResultTarget(subActivity);
        activityShown = true;
    }

    /**
     * Tag variant of the method above: it pushes the tag and omits CLEAR_TOP, so an existing child
     * under the same id and an equal intent is kept.
     */
    public void startTabActivityForResultWithTag(AbsSubActivity activity, Intent intent, int requestCode, String tag) {
        intent.putExtra("requestCode", requestCode);
        AbsSubActivity subActivity = activity;
        clearContainer(intent);
        historyStack.push(tag);
        showTabView(
                intent,
                getLocalActivityManager()
                        .startActivity(intent.getComponent().getShortClassName() + getCheckedTabId() + tag, intent)
                        .getDecorView());
        ((AbsSubActivity) getCurrentActivity()).setResultTarget(subActivity);
        activityShown = true;
    }

    /**
     * For ChildGroupActivity, when this group's own launch intent has no "groupCode" extra, the id
     * suffix is the top tag of historyStack, and with an empty stack no view is added. Any other
     * class starts under class name + button id with SINGLE_TOP, which reuses a running child of
     * the same activity and delivers the intent to its onNewIntent.
     */
    public void startTabActivityOrReuse(Intent intent) {
        clearContainer(intent);
        // 群组页面按返回栈中的标记启动
        if (resolveActivityClass(intent).getSimpleName().equals(ChildGroupActivity.class.getSimpleName())
                && getIntent().getStringExtra("groupCode") == null) {
            if (historyStack.size() >= 1) {
                AbsSubActivity currentActivity = (AbsSubActivity) this.getCurrentActivity();
                // If the current child carries a "uuid" extra and more than one tag remains, its tag
                // is dropped first, and the new top decides the id. Example: [g1, g2] with a uuid
                // gives the id suffix g1.
                if (historyStack.size() >= 2
                        && !StringUtils.isEmpty(currentActivity.getIntent().getStringExtra("uuid"))) {
                    historyStack.pop();
                }
                String groupCode = (String) historyStack.get(historyStack.size() - 1);
                showTabView(intent, getLocalActivityManager()
                        .startActivity(intent.getComponent().getShortClassName() + getCheckedTabId() + groupCode,
                                intent).getDecorView());
            }
        } else {
            showTabView(intent, getLocalActivityManager()
                    .startActivity(
                            intent.getComponent().getShortClassName() + getCheckedTabId(),
                            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                    .getDecorView());
        }

        activityShown = true;

    }

    /**
     * With two or more tags, drops the top one and uses the new top instead of groupCode: [g1, g2,
     * g3] pops g3 and starts under suffix g2. With fewer tags, groupCode is used and the stack is
     * unchanged.
     */
    public void startTabActivityPopping(Intent intent, String groupCode) {
        clearContainer(intent);
        Log.e(LOG_TAG, intent.getComponent().getShortClassName() + getCheckedTabId() + groupCode);
        if (historyStack.size() >= 2) {
            historyStack.pop();
            groupCode = (String) historyStack.peek();
        }
        showTabView(intent, getLocalActivityManager()
                .startActivity(intent.getComponent().getShortClassName() + getCheckedTabId() + groupCode, intent).getDecorView());
        activityShown = true;
    }

    /**
     * Every start method calls this after clearing the container, so at most one child view is
     * shown at a time.
     */
    private void showTabView(Intent intent, View view) {

        tabContainer.addView(view);
        updateTabButtons(intent);
    }

    public int getCheckedTabId() {
        return radioGroup.getCheckedRadioButtonId();
    }

    /**
     * Highlights the button whose tab class is the intent's target and resets the rest; a screen
     * that is not a tab root leaves every button unhighlighted.
     */
    private void updateTabButtons(Intent intent) {
        for (int i = 0; i < tabClasses.length; i++) {
            if (intent.getComponent().getClassName().equals(tabClasses[i].getName())) {
                tabButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bottom_menu_bg_down));
            } else {
                tabButtons[i].setBackgroundDrawable(getResources().getDrawable(R.drawable.shape_bottom_menu_bg_up));
            }
        }

    }

    /**
     * position is an index into badgeViews, not a button id.
     */
    public void setBadgeText(int position, String badgeText) {

        if (badgeViews.get(position).getVisibility() != View.VISIBLE) {
            badgeViews.get(position).setVisibility(View.VISIBLE);
        }

        badgeViews.get(position).setText(badgeText);
    }

    public String getBadgeText(int position) {
        return badgeViews.get(position).getText().toString();
    }

    /**
     * Uses INVISIBLE rather than the initial GONE, so a cleared badge keeps its layout space.
     */
    public void clearBadge(int position) {
        if (badgeViews.get(position).getVisibility() != View.INVISIBLE) {
            badgeViews.get(position).setVisibility(View.INVISIBLE);
        }

        badgeViews.get(position).setText("");
    }

    /**
     * Back key presses go to the current child's dispatchKeyEvent and are consumed here, so the
     * child decides back navigation; other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            if (KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
                Activity curr = getCurrentActivity();
                curr.dispatchKeyEvent(event);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * When the top record of activityStack carries the location action, the first tab is clicked
     * and checked. A MainLoadedTimer with 1500 and 500 is started on every resume.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (activityStack.size() > 0) {
            if (((ActivityRecord) activityStack.peek()).getIntent2().getAction().equals(SdkApplication.LOCATION_INTENT_ACTION)) {
                tabButtons[0].performClick();
                tabButtons[0].setChecked(true);
            }
        }

        MainLoadedTimer timer = new MainLoadedTimer(this, 1500, 500);

        timer.start();
    }

    /**
     * Keeps the soft keyboard hidden on entry and pans instead of resizing when it opens.
     */
    private void configureWindow() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    /**
     * Shows a long warning toast when SdkConfig reports no network; otherwise it does nothing.
     */
    public void checkNetwork() {
        // 检验网络
        SdkConfig config = SdkConfig.getInstance();
        if (!config.isNetworkAvailable()) {
            Toast.makeText(AbsActivityGroup.this, "您的网络不通，请检查网络状况！", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Dismisses the pending tip dialog before pausing and drops the reference so it is not
     * dismissed twice.
     */
    @Override
    protected void onPause() {

        if (pendingHandle != null) {
            pendingHandle.dismissTipDialog();
            pendingHandle = null;
        }

        super.onPause();
    }

    @Override
    protected void onContentReady() {
        super.onContentReady();
    }

    @Override
    protected void onViewAttached(View panelView) {
        super.onViewAttached(panelView);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 检验网络
        checkNetwork();
    }

    /**
     * Unregisters each of the five receivers registered in onCreate; any receiver added there
     * needs a matching call here.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(errorReceiver);
        unregisterReceiver(talkReceiver);
        unregisterReceiver(noticeReceiver);
        unregisterReceiver(personInfoReceiver);
        unregisterReceiver(newsReceiver);
    }

    // 人像照片
    ImageDisplayHelper imageHelper;

    /**
     * Refreshes the location when stale, then fills the menu header, where the name falls back
     * from cnName to nickName to the user name.
     */
    @Override
    protected void onStart() {
        super.onStart();

        // Location is refreshed only when a last location exists and the saved "time" is 0 or more
        // than 3600000 ms (one hour) old, in the "location" preferences where LocationHelper saves it.
        if(SdkApplication.getInstance().lastLocation!=null) {
            SharedPreferences locationPrefs = getSharedPreferences("location", MODE_PRIVATE);
            long time = locationPrefs.getLong("time", 0);

            long currentTime = new Date().getTime();
            if(time==0){
                new LocationHelper(getApplicationContext()).startLocation();
            }
            else if(currentTime - time > 3600000L){ // 如果大于一个小时,刷新位置
                new LocationHelper(getApplicationContext()).startLocation();
            }
        }

        //设置头名称和电话
        if (!StringUtils.isEmpty(SdkApplication.getInstance().cnName)) {
            nameText.setText(SdkApplication.getInstance().cnName);// 名字
        } else if(!StringUtils.isEmpty(SdkApplication.getInstance().nickName)) {
           nameText.setText(SdkApplication.getInstance().nickName);// 名字
        }else {
           nameText.setText(SdkApplication.getUserName());// 名字
        }
        phoneText.setText(SdkApplication.getPhone()); // 电话

        // 设置头像
        if (!StringUtils.isEmpty(SdkApplication.getInstance().photoName)) {
            // Loads a thumbnail whose URL is built from photoName and stores the same URL as the
            // view's tag; with no photoName, the default picture is set instead.
            Logger2.logInfo("加载头像", SdkApplication.getInstance().photoName);
            ImageDisplayHelper.displayImageSimple(headImage, "http://image-host.example/thumb_"
                            + SdkApplication.getInstance().photoName,
                    imageHelper.getStubOptions(R.drawable.child_image));

            headImage.setTag("http://image-host.example/thumb_" + SdkApplication.getInstance().photoName);
        } else {
            headImage.setImageResource(R.drawable.child_image);
        }
    }
}

/*
 * Shows a bottom tab bar of radio buttons and displays one child activity at a time inside a
 * container, using the ActivityGroup's local activity manager. Subclasses supply the layout, the
 * button ids, the badge text ids and the tab classes. These arrays are matched by index. onCreate
 * sets up the window, inflates the layout, fills the arrays through initCollections, and then
 * initViews wires each button to its tab class and starts the checked tab. Each child is started
 * under an id made of its short class name plus the checked button id, so one class shown under
 * two tabs gets separate instances. Back-key presses go to the current child instead of the group.
 */
package com.bralevex.sdk.ui.repair;

import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.widget.BadgeView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Stack;

public abstract class AbsRepairActivityGroup extends ActivityGroup {

    private static final String TAG = AbsRepairActivityGroup.class
            .getSimpleName();


    /**
     * Shared by selectTab, which sets its target class, and showActivityClearTop, which adds
     * FLAG_ACTIVITY_CLEAR_TOP to this same object on every call.
     */
    protected Intent intent = new Intent();

    /**
     * Static, so each call to initViews replaces these arrays for every instance of the class.
     */
    public static RadioButton[] radioButtons = null;
    public static TextView countViews[] = null;
    private int[] textIds;
    private int[] buttonIds;
    private LinearLayout container = null;
    public RadioGroup radioGroup = null;
    private LinearLayout bottomBar = null;
    private Class<? extends Activity>[] tabClasses = null;
    protected abstract int getLayoutId();

    private boolean paused = false;
    private boolean stopped = false;
    private int pendingIndex = -1;

    private Stack pageStack;
    private HashMap stateMap;
    /**
     * When set, onPause dismisses this page's tip dialog and clears the reference.
     */
    private com.bralevex.sdk.ui.ShareActivity currentPage = null;


    /**
     * Keyed by radio button view id. selectTab uses it to turn the checked id into the activity
     * class to show.
     */
    public Map<Integer, Class<? extends Activity>> activityByButtonId = new HashMap<Integer, Class<? extends Activity>>();
    Map<Integer, Class<? extends Activity>> classByButtonId = new HashMap<Integer, Class<? extends Activity>>();

    private List<BadgeView> badges;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Remove the title bar from the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // requestWindowFeature has to run before setContentView, so both window setup calls come
        // ahead of the layout.
        configureSoftInput();
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());

        // Must come before initViews, which reads buttonIds, textIds and the badges list created
        // here.
        initCollections();
        initViews();
        Logger2.logInfo("AbsRepairActivityGroup", "oncreate");
    }

    protected void initCollections() {
        pageStack = new Stack();
        stateMap = new HashMap();
        tabClasses = getTabClasses();
        buttonIds = getButtonIds();
        textIds = getTextIds();
        badges = new ArrayList<BadgeView>(buttonIds.length);
    }

    protected void initViews() {
        container = (LinearLayout) findViewById(ResourceIds.Id.activity_group_container);
        radioGroup = (RadioGroup) findViewById(ResourceIds.Id.activity_group_radioGroup);
        bottomBar = (LinearLayout) findViewById(ResourceIds.Id.Linear_bottom_bar);
        // The loop runs over buttonIds.length and indexes textIds and getTabClasses() with the
        // same i, so both must be at least that long.
        radioButtons = new RadioButton[buttonIds.length];
        countViews = new TextView[textIds.length];
        for (int i = 0; i < radioButtons.length; i++) {

            RadioButton radio = ((RadioButton) findViewById(buttonIds[i]));
            countViews[i] = (TextView) findViewById(textIds[i]);
            // Each badge is attached to the text view for the same index. It is created hidden
            // with empty text until a count is shown.
            BadgeView badge = new BadgeView(this, findViewById(textIds[i]));
            badge.setBadgePosition(2);
            badge.setBackgroundResource(ResourceIds.Drawable2.sign);
            badge.setText("");
            badge.setGravity(Gravity.CENTER);
            badge.setVisibility(View.GONE);
            badge.setTextSize(13);
            badge.show();
            // Adding at index i works because the loop fills the list in order from an empty list.
            badges.add(i, badge);
            badges.get(i).setVisibility(View.GONE);
            radioButtons[i] = radio;
            // The first button is checked before the change listener is attached further down, so
            // this initial check does not fire TabCheckedListener.
            if(i == 0){
                radio.setChecked(true);
            }
            activityByButtonId.put(buttonIds[i], getTabClasses()[i]);
            classByButtonId.put(buttonIds[i], getTabClasses()[i]);
            radioButtons[i].setOnClickListener(new TabClickListener(this));
        }



        // Attached only after the loop, so the initial check above is not delivered to it.
        radioGroup.setOnCheckedChangeListener(new TabCheckedListener(this));
        // Caches the live checked id, which is normally buttonIds[0] at this point. Later tab
        // changes do not update this field.
        checkedId = getCheckedId();
        selectTab(checkedId);
        // Starts the first tab right away, using the intent that selectTab just pointed at it.
        showActivityClearTop(intent);
    }

    /**
     * Only retargets the shared intent and starts nothing. A caller has to follow it with
     * showActivityClearTop or a similar call.
     */
    protected void selectTab(int checkedId) {
        intent.setClass(AbsRepairActivityGroup.this, activityByButtonId.get(checkedId));
    }



    /**
     * Clears the container, starts or reuses the child under the id shortClassName + checked id,
     * and adds its decor view. For example, ".HomeActivity" with checked id 7 gives the id
     * ".HomeActivity7". The intent must already have a component, or getComponent() is null here.
     */
    public void showActivityClearTop(Intent intent) {
        container.removeAllViews();
        Log.e(TAG, "getShortClassName = " +  intent.getComponent().getShortClassName() + " getCheckedRadioButtonId() = " + getCheckedId());
        container.addView(
                getLocalActivityManager()
                        .startActivity(
                                intent.getComponent().getShortClassName()
                                        + getCheckedId(),
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                        .getDecorView());
    }

    /**
     * Stores requestCode as an extra and shows the child the same way as showActivityClearTop. It
     * then links the new child back to the caller through setParentActivity.
     */
    public void startChildForResult(SubActivityBase subActivityBase,
                                    Intent intent, int requestCode) {
        intent.putExtra("requestCode", requestCode);
        container.removeAllViews();
        container.addView(getLocalActivityManager()
                .startActivity(
                        intent.getComponent().getShortClassName()
                                + getCheckedId(),
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
                .getDecorView());
        ((SubActivityBase) getCurrentActivity()).setParentActivity(subActivityBase);
    }

    /**
     * Same as showActivityClearTop, but adds FLAG_ACTIVITY_SINGLE_TOP instead of CLEAR_TOP.
     */
    public void showActivitySingleTop(Intent intent) {
        container.removeAllViews();
        container.addView(
                getLocalActivityManager()
                        .startActivity(
                                intent.getComponent().getShortClassName()
                                        + getCheckedId(),
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP))
                        .getDecorView());
    }

    private static class StackEntry {
        private Intent intent;

        public Intent getIntent() {
            return intent;
        }

    }

    protected abstract int[] getButtonIds();

    protected abstract int[] getTextIds();

    public abstract Class<? extends Activity>[] getTabClasses();

    int checkedId ;
    boolean active;
    /** Set when a tab was just switched, so the click that switched it does not reset that tab. */
    boolean pending;

    /**
     * Reads the RadioGroup live, unlike the cached checkedId field. RadioGroup returns -1 when no
     * button is checked.
     */
    public int getCheckedId() {
        return radioGroup.getCheckedRadioButtonId();
    }


    /**
     * A back press is handed to the current child's dispatchKeyEvent and reported as handled, so
     * the group itself does not finish on back. The child decides what back does.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean res = false;

        // 记录按下后退键的事件
        if (event.getAction() == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_BACK == event.getKeyCode()) {
            getCurrentActivity().dispatchKeyEvent(event);
            res = true;

        } else {
            res = super.onKeyDown(keyCode, event);
        }
        return res;
    }

    @Override
    protected void onResume() {

        super.onResume();
        // With an empty stack nothing happens. Otherwise only the class of the top entry's intent
        // is checked.
        if (pageStack.size() > 0) {
            Intent intent = ((StackEntry) pageStack.peek()).getIntent();
            String className = intent.getComponent().getClassName().toString();
            if ("com.bralevex.sdk.ui.notification.NotifationActivity".equals(className)) {
                // If the notification activity is on top, the first tab is clicked and checked so
                // that tab's listeners run.
                radioButtons[0].performClick();
                radioButtons[0].setChecked(true);
            }
        }

    }

    private void configureSoftInput() {
        // Keeps the soft keyboard hidden on entry and pans the window instead of resizing it.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }

    @Override
    protected void onPause() {

        if (currentPage != null) {
            currentPage.dismissTipDialog();
            currentPage = null;
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}

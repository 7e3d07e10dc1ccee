/*
 * Runs a two-page screen: a chat page for sending text, voice and images and paging through
 * message history, and a list page of repair shops. onCreate reads the ContentItem from the intent
 * to pick talkMode, the title and whether the submit button shows. It then has initViews build
 * both pages, adapters and load handlers before setListeners wires the controls. A tab click or
 * swipe reaches onTabSelected through MyOnPageChangeListener, and that method requests chat
 * history or the repair list. handleChatResult and handleRepairResult merge loaded pages into
 * chatMessages and repairItems, the lists the adapters display.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.gauss.audio.AudioConfig;
import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.ListResult2;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.intro.OssUploadTask;
import com.bralevex.sdk.device.request.AddDeviceRequest;
import com.bralevex.sdk.device.request.MessageListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.model.MessageList;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.repair.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.repair.adapter.DistanceListAdapter;
import com.bralevex.sdk.ui.repair.adapter.TalkMessageAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class NewAddMakeAnPointmentActivity extends ShareActivity implements View.OnClickListener {

    public static String TAG = "NewAddMakeAnPointmentActivity";

    // top
    protected ImageButton topLeftButton;
    protected Button topRightButton;
    protected TextView titleView;
    /**
     * Relies on titleView, which onCreate looks up before the first call.
     */
    public void setTitle2(String title) {
        titleView.setText(title);
    }
    /**
     * A null listener hides the back button; any other listener shows it and receives its clicks.
     */
    public void setTopLeftButton(String caption, View.OnClickListener listener) {
        if (listener == null) {
            topLeftButton.setVisibility(View.GONE);
        }
        else {
            topLeftButton.setVisibility(View.VISIBLE);
            topLeftButton.setOnClickListener(listener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.repair_new_make_input);
        titleView = (TextView) findViewById(ResourceIds.Id.title);
        topLeftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
        topRightButton     = (Button) findViewById(ResourceIds.Id.top_right);
        inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Keeps the soft keyboard hidden when the screen opens, even though the chat input is
        // visible.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The model's date is used as the conversation key, both for sending text (modelName) and
        // for loading history. An author of "0" gives talkMode "0"; any other author, for example
        // "6", gives "1", and sendText passes that value with each message.
        model = (ContentItem) getIntent().getSerializableExtra("newModel");
        if(model!=null) {
            modelName = model.getDate();
            modelId = model.getDescription();
            fromSource = getIntent().getExtras().getString("from");
            if(!model.getAuthor().equals("0")){
                talkMode = "1";
            }else{
                talkMode = "0";
            }
        }
        // A "from" value of "deviceList" gets the appointment-entry title; every other source gets
        // the online-chat title.
        if(!fromSource.equals("deviceList")) {
            setTitle2("在线交流");
        }else{
            setTitle2("预约信息录入");
        }

        // The submit button shows only for author "0" or "6". For example, author "2" hides it and
        // attaches no listener.
        if (!model.getAuthor().equals("0") && !model.getAuthor().equals("6")) {
            topRightButton.setText("");
            topRightButton.setVisibility(View.GONE);
        }else {
            topRightButton.setText("预约提交");
            topRightButton.setVisibility(View.VISIBLE);
            topRightButton.setOnClickListener(new OpenAddAppointmentClickListener(NewAddMakeAnPointmentActivity.this));
        }

        // initViews must run before setListeners. initViews assigns the tabs, the pager and the
        // chat buttons that setListeners attaches listeners to, so swapping the two calls would
        // leave those fields null.
        initViews();
        setListeners();
    }
    /**
     * Tab 0 is the chat page and tab 1 is the repair list. Tab clicks only move the pager; loading
     * happens in the page-change listener. The hold-to-speak button gets both a long-click and a
     * touch listener, each bound to this activity.
     */
    protected void setListeners() {
        setTopLeftButton("返回", new FinishClickListener(NewAddMakeAnPointmentActivity.this));
        device_tab.setOnClickListener(new TabClickListener(0));
        repair_tab.setOnClickListener(new TabClickListener(1));
        viewPager.setOnPageChangeListener(new MyOnPageChangeListener());
        sendButton.setOnClickListener(this);
        speakButton.setOnClickListener(this);
        menuButton.setOnClickListener(this);
        facePanel.setOnItemClickListener(new FaceItemClickListener2(this));
        speakMessageButton.setOnLongClickListener(new RecordLongClickListener2(this));
        speakMessageButton.setOnTouchListener(new RecordTouchListener2(this));
    }

    private InputMethodManager inputManager;
    private ContentItem model;
    protected String chatKey = "";
    private Button speakMessageButton;
    ListView chatList;
    TalkMessageAdapter chatAdapter;
    View chatFooter;
    TextView chatFooterText;
    ProgressBar chatFooterProgress;
    Handler chatHandler;
    /**
     * chatPage is the history page last loaded: a full load sets it, and a load-more adds to it.
     */
    int chatPage, chatPageCount;
    PullToRefreshListView repairList;
    DistanceListAdapter repairAdapter;
    View repairFooter;
    TextView repairFooterText;
    ProgressBar repairFooterProgress;
    private Button sendButton;
    private Button speakButton;
    private Button menuButton;
    EditText inputText;
    private GridView facePanel;
    private GridView appPanel;
    FaceAdapter faceAdapter;
    private AppPanelAdapter appAdapter;
    private LinearLayout device_tab;
    private LinearLayout repair_tab;
    private ViewPager viewPager;
    /**
     * Set by onPageSelected, so TabClickListener can skip setCurrentItem when the chosen tab is
     * already showing.
     */
    private int currentTab = 0;
    List<View> pages;
    boolean needsScroll = false;
    String chatType = "";
    /**
     * Shared with chatAdapter. Loaded history is inserted at the front, and locally sent voice
     * messages are added at the end.
     */
    List<GroupMessage> chatMessages = new ArrayList<>();
    private long recordEndTime;
    String chatTarget, chatRecipient;
    /**
     * sendVoiceMessage subtracts this from the send time to get the voice length in milliseconds.
     */
    long recordStartTime;
    String talkMode = "0";

    String voicePath = null;//已发送语音的存储路径
    File voiceFile;
    AudioPlayer voiceRecorder = null;
    AudioConfig mediaHelper = null;
    public class TabClickListener implements View.OnClickListener {
        private int tabIndex = 0;
        public TabClickListener(int index){
            tabIndex = index;
        }
        @Override
        public void onClick(View v) {
            // 窗口选项卡切换
            if (currentTab != tabIndex) {
                viewPager.setCurrentItem(tabIndex);
            }
        }
    }

    /**
     * Only positions 0 and 1 restyle the tab backgrounds. Any selected position still updates
     * currentTab and triggers onTabSelected.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    device_tab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
                    repair_tab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
                    break;
                case 1:
                    device_tab.setBackgroundResource(ResourceIds.Drawable2.tabunclick);
                    repair_tab.setBackgroundResource(ResourceIds.Drawable2.tabclick);
                    break;
            }
            currentTab = position;
            onTabSelected(currentTab);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }


    /**
     * When chatType is "talk", this only resets the speak button's background. Otherwise it shows
     * the message locally and uploads it, so voicePath must be set beforehand.
     */
    final void sendVoiceMessage() {
        if(chatType.equals("talk")) {
            speakMessageButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_style_blue));
        }else{
            speakMessageButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_style_white));
            // The local bubble is marked disabled, the same flag appendChatMessages gives the
            // user's own messages.
            GroupMessage msg = new GroupMessage();
            msg.setNickname(currentTimeText());
            msg.setEnabled(false);
            // Keeps only the file name after the last '/'; for example, "/sdcard/voice/a1.amr"
            // becomes "a1.amr".
            msg.setExtra(voicePath.substring(voicePath.lastIndexOf("/") + 1));
            msg.setContent(voicePath.substring(voicePath.lastIndexOf("/")+1));
            recordEndTime = System.currentTimeMillis();
            // Duration in milliseconds. For example, a start at 10 000 and an end at 13 200 gives
            // 3200, which is stored on the bubble and sent as the string "3200".
            long time = recordEndTime - recordStartTime;
            msg.setMessageType(GroupMessage.MessageType.voice);
            msg.setTimestamp(time);
            // A fresh UUID is copied into the ChatMessage below, so the local bubble and the
            // uploaded record carry the same identifier.
            msg.setRemark(UUID.randomUUID().toString());
            chatMessages.add(msg);
            chatAdapter.notifyDataSetChanged();
            inputText.setText("");
            ChatMessage cm = new ChatMessage();
            cm.setContent(voicePath.substring(voicePath.lastIndexOf("/")+1));
            cm.setType("VOICE");
            cm.setRemark(msg.getRemark());
            cm.setDuration(time + "");
            cm.setCreateTime(currentTimeText());
            // Scrolls to the last row so the new bubble is visible.
            chatList.setSelection(chatList.getCount() - 1);
            try {
                Thread.sleep(500);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The upload reports its outcome to voiceUploadHandler along with cm.
            OssUploadTask ossUploadTask = new OssUploadTask(voiceUploadHandler, cm);
            Logger2.logInfo("上传的语音地址:", voicePath);
            ossUploadTask.startUpload(voicePath);
        }
    }

    Handler voiceUploadHandler = new NewAppointmentMessageHandler(this);

    /**
     * Fields are not zero-padded, and Calendar.MONTH is zero-based, hence the +1. For example, the
     * third month, fifth day, at 9:07 gives "…-3-5 9:7".
     */
    final String currentTimeText() {
        Calendar ca = Calendar.getInstance();
        String year = String.valueOf(ca.get(Calendar.YEAR));
        String month = String.valueOf(ca.get(Calendar.MONTH) + 1);
        String day = String.valueOf(ca.get(Calendar.DATE));
        String hour = String.valueOf(ca.get(Calendar.HOUR_OF_DAY));
        String minute = String.valueOf(ca.get(Calendar.MINUTE));
        final StringBuffer sb = new StringBuffer();
        return sb.append(year + "-" + month  + "-" + day  + " " + hour + ":" + minute).toString();
    }

    /**
     * The adapter is created when the field is initialised, before onCreate, so it already exists
     * when initViews sets it on the pager.
     */
    protected PagerAdapter pageAdapter = new FacePagerAdapter(this);

    /**
     * pages must hold the chat layout at index 0 and the repair list at index 1 before
     * initChatPanel and initRepairList run, because both read their views from those positions.
     */
    public void initViews() {
        pages = new ArrayList<View>();
        viewPager = (ViewPager) findViewById(ResourceIds.Id.tabpager);
        device_tab = (LinearLayout) findViewById(ResourceIds.Id.llyout_device_list);
        repair_tab = (LinearLayout) findViewById(ResourceIds.Id.llyout_make_repair);
        LayoutInflater inflater = LayoutInflater.from(this);
        View indent_filter = inflater.inflate(ResourceIds.Layout.repair_input_questions, null);
        View order_filter = inflater.inflate(ResourceIds.Layout.repair_select_list, null);
        pages.add(indent_filter);
        pages.add(order_filter);
        viewPager.setAdapter(pageAdapter);
        initChatPanel();
        chatAdapter = new TalkMessageAdapter(NewAddMakeAnPointmentActivity.this, chatMessages, repairCallbackHandler);
        // The footer layout is added as a header, so the loading indicator sits at the top of the
        // chat list.
        chatFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        chatFooterProgress = (ProgressBar) chatFooter.findViewById(ResourceIds.Id.listview_foot_progress);
        chatFooterText = (TextView) chatFooter.findViewById(ResourceIds.Id.listview_foot_more);
        chatList.addHeaderView(chatFooter);
        chatList.setAdapter(chatAdapter);
        chatList.setOnScrollListener(new NewAppointmentScrollListener(this));
        // The three sample shops are added before the list is built, so the adapter shows them
        // until a full load clears repairItems.
        loadSampleRepairs();
        initRepairList();
        // The handlers are created after the lists, adapters and footers exist, because each
        // handler keeps those references.
        repairHandler = createRepairHandler(repairList, repairAdapter, repairFooterText, repairFooterProgress, 10);
        chatHandler = createChatHandler(chatList, chatAdapter, chatFooterText, chatFooterProgress, 10);
        // chatMessages is still empty here, so this triggers the first chat-history request.
        onTabSelected(0);
    }
    private Handler createChatHandler(final ListView listView, final BaseAdapter adapter, final TextView footerText, final ProgressBar progress, final int size) {
        return new NewAppointmentLoadHandler(NewAddMakeAnPointmentActivity.this, progress, size, listView, adapter, footerText);
    }

    /**
     * Modes 1, 2, 4 and 5 replace everything: clear, append, and set chatPage to nextPaged. Mode 3
     * appends and adds nextPaged to chatPage, so 2 plus 1 gives 3. Any other mode changes nothing.
     * result must be a MessageList.
     */
    final void handleChatResult(int nextPaged, Object result, int mode) {
        MessageList newEntity = null;
        switch (mode) {
            case 1:
            case 2:
            case 4:
            case 5:
                newEntity = (MessageList) result;
                chatPage = nextPaged;
                chatMessages.clear();
                appendChatMessages(newEntity.getMessages());
                break;
            case 3:
                newEntity = (MessageList) result;
                chatPage += nextPaged;
                if (newEntity.getMessages().size() >= 0) {
                    appendChatMessages(newEntity.getMessages());
                }
                break;
        }
    }

    /**
     * Each message is inserted at index 0, so a batch [a, b, c] ends up as [c, b, a, …existing].
     * Messages from the current user are marked disabled. Types other than TXT, IMAGE and VOICE
     * get no message type. A null or empty sender name becomes "".
     */
    protected void appendChatMessages(List<ChatMessage> newMessage) {
        for (int i = 0; i < newMessage.size(); i++) {
            GroupMessage msg = new GroupMessage();
            msg.setNickname(newMessage.get(i).getCreateTime());
            if(newMessage.get(i).getUserId().equals(SdkApplication.getUserId())) {//自己发送的消息
                msg.setEnabled(false);
            }else{
                msg.setEnabled(true);
            }
            msg.setCode(StringUtils.isEmpty(newMessage.get(i).getSenderName())?"":newMessage.get(i).getSenderName());
            msg.setDisplayName(newMessage.get(i).getPhotoName());
            if(newMessage.get(i).getType().equals("TXT")) {
                msg.setExtra(newMessage.get(i).getContent());
                msg.setMessageType(GroupMessage.MessageType.text);
            }else if(newMessage.get(i).getType().equals("IMAGE")){
                Logger2.logInfo("图片地址：", newMessage.get(i).getContent());
                msg.setExtraInfo(newMessage.get(i).getContent());
                msg.setMessageType(GroupMessage.MessageType.pic);
            }else if(newMessage.get(i).getType().equals("VOICE")){
                msg.setContent(newMessage.get(i).getContent());
                msg.setExtra(newMessage.get(i).getContent());
                msg.setMessageType(GroupMessage.MessageType.voice);//表示语音
                // The duration string is converted back to the numeric timestamp that
                // sendVoiceMessage stores for local voice messages.
                msg.setTimestamp(StringUtils.parseDuration(newMessage.get(i).getDuration()));
            }
            msg.setRemark(UUID.randomUUID().toString());
            chatMessages.add(0, msg);
        }
    }
    /**
     * Every chat control comes from pages.get(0), so initViews must have filled pages first.
     */
    public void initChatPanel() {
        chatList = (ListView) pages.get(0).findViewById(ResourceIds.Id.listview);
        sendButton = (Button) pages.get(0).findViewById(ResourceIds.Id.btn_send);
        menuButton = (Button) pages.get(0).findViewById(ResourceIds.Id.btn_send_menu);
        appPanel = (GridView)pages.get(0).findViewById(ResourceIds.Id.chatting_app_panel);
        facePanel = (GridView)pages.get(0).findViewById(ResourceIds.Id.tweet_pub_faces);
        speakMessageButton = (Button) pages.get(0).findViewById(ResourceIds.Id.btn_send_speak_message);
        speakButton = (Button) pages.get(0).findViewById(ResourceIds.Id.btn_send_speak);
        inputText = (EditText) pages.get(0).findViewById(ResourceIds.Id.et_sendmessage);
        inputText.setVisibility(View.VISIBLE);
        faceAdapter = new FaceAdapter(this);
        facePanel.setAdapter(faceAdapter);
        appAdapter = new AppPanelAdapter(this, this);
        appPanel.setAdapter(appAdapter);
    }
    String modelName = "";
    boolean recording = false;

    private GroupListLoader repairRequest;
    private MessageListLoader chatRequest;
    private int pageNumber = 1;
    private int repairPage;
    private Handler repairHandler;
    private Handler repairCallbackHandler = new VoiceResultHandler(this);
    List<RepairItem> repairItems = new ArrayList<RepairItem>();
    private boolean loadingMore = false;
    /**
     * The list starts in a finished state: refresh completed, progress hidden, footer text set to
     * load_full, and tag 3. The click, scroll and refresh listeners all receive this activity.
     */
    private void initRepairList() {
        repairList = (PullToRefreshListView) pages.get(1).findViewById(ResourceIds.Id.frame_listview_repair_item);
        repairAdapter = new DistanceListAdapter(NewAddMakeAnPointmentActivity.this, repairItems, ResourceIds.Layout.repair_ssss_item);
        repairFooter = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
        repairFooterProgress = (ProgressBar) repairFooter.findViewById(ResourceIds.Id.listview_foot_progress);
        repairFooterText = (TextView) repairFooter.findViewById(ResourceIds.Id.listview_foot_more);
        repairList.addFooterView(repairFooter);
        repairList.setAdapter(repairAdapter);
        repairList.onRefreshComplete();
        repairFooterProgress.setVisibility(View.GONE);
        repairList.setTag(3);
        repairFooterText.setText(ResourceIds.StringRes.load_full);
        repairList.setOnItemClickListener(new NewAppointmentItemClickListener(this));
        repairList.setOnScrollListener(new NewAppointmentScrollStateListener(this));
        repairList.setOnRefreshListener(new NewAppointmentRefreshListener(this));
    }
    private Handler createRepairHandler(final PullToRefreshListView listView, final BaseAdapter adapter, final TextView footerText, final ProgressBar progress, final int size) {
        return new AppointmentLoadHandler(NewAddMakeAnPointmentActivity.this, progress, listView, footerText, size, adapter);
    }

    String modelId = "";
    String fromRepairId = "";
    private String fromSource = "";
    /**
     * Follows the same mode rules as handleChatResult, but on repairItems and repairPage. result
     * must be a ListResult2.
     */
    final void handleRepairResult(int nextPaged, Object result, int mode) {
        ListResult2 newEntity;
        switch (mode) {
            case 1:
            case 2:
            case 4:
            case 5:
                newEntity = (ListResult2) result;
                this.repairPage = nextPaged;
                repairItems.clear();
                repairItems.addAll(newEntity.getItems());
                break;

            case 3:
                newEntity = (ListResult2) result;
                this.repairPage += nextPaged;
                if (repairItems.size() > 0) {
                    repairItems.addAll(newEntity.getItems());
                } else {
                    repairItems.addAll(newEntity.getItems());
                }
                break;
        }
    }
    /**
     * The loader is created on the first call with that call's handler and reused afterwards.
     * Requests ask for pages of 10 for the current user and app.
     */
    private void requestRepairList(int nextPaged, Handler handler, int mode, String keyword, boolean singleRequest, String nodeId) {
        if (repairRequest == null) {
            repairRequest = new GroupListLoader(handler);
        }
        repairRequest.load(nextPaged + "", "10", SdkApplication.getUserId(), mode, singleRequest, keyword, SdkApplication.getInstance().appId, nodeId);
    }

    /**
     * Uses the model's date as the conversation key, so model must be non-null. As with the repair
     * loader, only the first handler passed is kept.
     */
    final void requestChatHistory(int nextPaged, Handler handler, int mode, boolean singleRequest) {
        if (chatRequest == null) {
            chatRequest = new MessageListLoader(handler);
        }
        chatRequest.load(nextPaged + "", "10", model.getDate(), mode, singleRequest);
    }

    /**
     * Adds three fixed entries with ids "1" to "3" to repairItems.
     */
    private void loadSampleRepairs() {
        RepairItem item = new RepairItem();
        item.setId("1");
        item.setName("【南京示例车行白下区】示例汽车4S店");
        item.setDistance("附近5公里");
        repairItems.add(item);
        item = new RepairItem();
        item.setId("2");
        item.setName("【南京示例车行建邺区】示例汽车4S店");
        item.setDistance("附近3公里");
        repairItems.add(item);
        item = new RepairItem();
        item.setId("3");
        item.setName("【南京示例车行江宁区】示例汽车4S店");
        item.setDistance("附近800米");
        repairItems.add(item);
    }
    /**
     * Tag 1 marks the app panel as open; onClick checks for a null tag to decide whether to open
     * or close it. Opening it hides the face panel.
     */
    public void showAppPanel() {
        menuButton.setTag(1);
        appPanel.setVisibility(View.VISIBLE);
        facePanel.setVisibility(View.GONE);
    }
    public void hideAppPanel() {
        menuButton.setTag(null);
        appPanel.setVisibility(View.GONE);
    }
    /**
     * Album is item 0 and camera is item 1; ImagePickDialogListener receives the clicked index.
     */
    public void showImagePicker() {
        hideAppPanel();
        showImageDialog(new CharSequence[] { getString(ResourceIds.StringRes.img_from_album), getString(ResourceIds.StringRes.img_from_camera) });
    }
    public void showImageDialog(CharSequence[] items) {
        new AlertDialog.Builder(this)
                .setTitle(ResourceIds.StringRes.ui_insert_image)
                .setIcon(android.R.drawable.btn_star)
                .setItems(items, new ImagePickDialogListener(this))
                .create()
                .show();
    }

    /**
     * Clears the menu tag, so the next menu click opens the app panel again.
     */
    public void showFacePanel() {
        menuButton.setTag(null);
        facePanel.setVisibility(View.VISIBLE);
        appPanel.setVisibility(View.GONE);
    }
    public void hideFacePanel() {
        facePanel.setVisibility(View.GONE);
    }


    /**
     * Chat history is requested only while no messages are loaded. The repair list is reloaded
     * from page 1, in mode 1, every time tab 1 is selected.
     */
    private void onTabSelected(int tabIndex) {
        if (tabIndex >= 0) {
            if (tabIndex == 0) {
                if (chatMessages.isEmpty()) {
                    requestChatHistory(1, chatHandler, 1, false);
                }
            } else if (tabIndex == 1) {
                requestRepairList(1, repairHandler, 1, "", false, "");
            }
        }
    }
    /**
     * Back closes the app panel first, then the face panel, and finishes the screen only when
     * neither is open. All three cases consume the event; other keys go to the superclass.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = false;
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (appPanel.getVisibility() == View.VISIBLE) {
                hideAppPanel();
            } else if (facePanel.getVisibility() == View.VISIBLE) {
                hideFacePanel();
            }
            else
            {
                finish();
            }
            result = true;
        } else {
            result = super.dispatchKeyEvent(event);
        }
        return result;
    }

    @Override
    public void onClick(View v) {
        // Toggles between keyboard mode, with the text field visible and the keyboard shown, and
        // voice mode, with the hold-to-speak button visible and the keyboard hidden. Entering
        // keyboard mode also closes whichever panel is open.
        if (v.getId() == ResourceIds.Id.btn_send_speak) {
            if(inputText.getVisibility()==View.GONE) {
                inputText.setVisibility(View.VISIBLE);
                speakMessageButton.setVisibility(View.GONE);
                speakButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.chatting_setmode_voice_btn));
                inputManager.showSoftInput(v, 0);
                if (appPanel.getVisibility() == View.VISIBLE) {
                    hideAppPanel();
                } else if (facePanel.getVisibility() == View.VISIBLE) {
                    hideFacePanel();
                }
            }else{
                inputText.setVisibility(View.GONE);
                speakMessageButton.setVisibility(View.VISIBLE);
                speakButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.chatting_setmode_keyboard_btn));
                inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        } else if (v.getId() == ResourceIds.Id.btn_send_menu) {
            inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            // A null tag means the app panel is closed.
            if (menuButton.getTag() == null) {
                showAppPanel();
            } else {
                hideAppPanel();
            }

        } else if (v.getId() == ResourceIds.Id.btn_send) {
            sendText();
        }else if (v.getId() == ResourceIds.Id.top_left) {
            finish();
        }
    }
    /**
     * Empty input is ignored. Text is sent with type "TXT", the conversation key, the current user
     * and talkMode, and sendTextHandler receives the outcome. The field is not cleared here.
     */
    private void sendText() {
        String text = inputText.getText().toString();
        if (text.length() > 0) {
            new AddDeviceRequest(this, sendTextHandler).addDevice(text, "TXT", modelName, SdkApplication.getUserId(), "0", talkMode);
            inputManager.hideSoftInputFromWindow(sendButton.getWindowToken(), 0);
        }
    }

    Handler sendTextHandler = new SendStatusHandler(this);

    /** What the voice player reports (a missing or unreadable voice file) is shown. */
    void handleVoiceText(String text) {
        showMessage(text);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            ImageUploadHandler handler = new ImageUploadHandler(this);
            new ImagePickThread(this, requestCode, data, handler).start();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(voiceRecorder!=null){
            voiceRecorder.release();
        }

    }
}

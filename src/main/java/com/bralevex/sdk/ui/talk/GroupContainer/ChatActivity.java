/*
 * Runs the chat screen for one conversation section: it shows messages stored through ChatDao in
 * pages of 100 rows and sends text, voice, image and video messages. A new outgoing message is
 * first appended to the shared `messages` list that ChatMessageAdapter renders, keyed by a random
 * UUID remark. It is then saved with send status "process" and handed to ContextRequestTaskRelay
 * for text or OssUploadTask for files, whose results come back through the Handler fields. Loading
 * runs loadMessagePage, then pageHandler (a LoadMoreHandler), then handlePageResult, then
 * buildMessages, which turns ChatMessage rows into GroupMessage items. onCreate must read
 * `section` from the intent and create messageManager before loadMessages runs, and onDestroy
 * unregisters the two receivers that onCreate registers.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.KeyEvent;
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

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.intro.ContextRequestTaskRelay;
import com.bralevex.sdk.intro.OssUploadTask;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage.MessageType;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatMessageAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceAdapter;
import com.bralevex.sdk.widget.SizeChangeLayout;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.UUID;

public class ChatActivity extends ShareActivity implements View.OnClickListener {
    /**
     * Created near the end of onCreate; every count, load, save, delete and state update goes
     * through it, so none of those may run before that point.
     */
    ChatDao messageManager;
    /**
     * Read by sendRecordedVoice, which subtracts it from the current time to get the clip length
     * in milliseconds; for example, start 1000 and end 4500 give 3500.
     */
    long voiceStartTime;
	private long voiceEndTime;
	/**
	 * Set by handlePageResult: replaced by the result size for types 1, 2, 4 and 5, and increased
	 * by it for type 3.
	 */
	int currentPage;
	int lastVisibleItem;
	/**
	 * Built in loadMessages; loadMessagePage posts every page to it, so loadMessages must run
	 * before any other page load.
	 */
	private Handler pageHandler;

    private AppPanelAdapter appPanelAdapter;

    GridView appPanelGrid;

	GridView facesGrid;

	Button menuButton;

	EditText inputEdit;

	FaceAdapter facesAdapter;
    private SharedPreferences prefs;

	InputMethodManager inputManager;

	ListView messageList;

	ChatMessageAdapter messageAdapter;
	private SizeChangeLayout rootLayout;
	protected TextView titleView;
	protected ImageButton topLeftButton;
	protected Button topRightButton;

	private Button closeReplyButton;

	private Button sendButton;
	private Button sendSpeakMessageButton;
	private Button speakButton;

    View replyLayout;
    String pendingText;

    ProgressBar uploadProgress;
    TextView footerMoreText;
    ProgressBar footerProgress;
    TextView uploadText;
    LinearLayout uploadLayout;

    private TextView replyUserText;
    View footerView;
    com.gauss.audio.AudioConfig audioHelper = null;
    /**
     * Path of the last recording; sendRecordedVoice uses it as stored content, upload source and
     * file-name extra, so it must be set before that method's non-"talk" branch runs.
     */
    String recordedPath = null;
    com.gauss.audio.AudioPlayer audioPlayer = null;
    /**
     * replyId and replyContent start empty; replyId is passed to every text send, both are stored
     * on new text and voice rows, and showReply displays replyContent.
     */
    String replyId = "";
    String replyContent = "";
    String pendingTitle;
    private GroupMessage.MessageType pendingType = GroupMessage.MessageType.text;
    String speakToUserId = "";
    String speakToUserName = "";
    /**
     * Conversation key read from the "SECTION" extra; every DAO query filters on it, and
     * loadMessages calls section.contains, so it must be non-null by then.
     */
    String section = "";
    /**
     * When true, className takes speakToUserName in onCreate and goes into each outgoing
     * ChatMessage; otherwise the class name sent is empty.
     */
    boolean isClass = false;
    String className = "";
    /**
     * When true, both the back key and the top-left button set RESULT_OK before finishing.
     */
    boolean needResult = false;
    boolean flag = false;
    private boolean isRegister = true;
    boolean atFlag = false;
    /**
     * sendRecordedVoice builds and uploads a voice message only when this is not "talk".
     */
    String chatType = "";
	/**
	 * Shared with ChatMessageAdapter; new sends are appended at the end, and buildMessages inserts
	 * loaded rows at index 0, so older items come first.
	 */
	List<GroupMessage> messages = new ArrayList<GroupMessage>();
    private int pageNumber = 1; //默认当前页是第1页
    /**
     * Records the firstResult last passed to getChats.
     */
    int currentOffset = 0;
    /**
     * Receives OssUploadTask results for voice and image uploads alike.
     */
    Handler voiceSendHandler = new AttachmentHandler(this);
    /**
     * Receives ContextRequestTaskRelay results for both first sends and resends of text.
     */
    Handler textSendHandler = new SendStatusHandler(this);
    private Handler adapterHandler = new MessageTypeHandler(this);
    private Handler messageClickHandler = new SpeechResultHandler(this);
    private Handler messageLongClickHandler = new DataRefreshHandler(this);
    Handler replyHandler = new ScrollToBottomHandler(this);

    /**
     * Static forwarder to removeMessage; the other static access methods below forward the same
     * way for helper classes that hold this activity.
     */
    static void access$8300(ChatActivity activity, GroupMessage message) {
        activity.removeMessage(message);
    }

    /**
     * Deletes the stored row by remark, then reloads the whole page from the database instead of
     * editing `messages`, so the list and the unread mark follow what is stored.
     */
    void removeMessage(final GroupMessage message) {

        messageManager.deleteChat(message.getRemark());
        reloadMessages();
    }

    static void access$8400(ChatActivity activity, ChatMessage chatMessage) {
        activity.saveMessage(chatMessage);
    }

    void saveMessage(final ChatMessage chatMessage) {

        messageManager.saveChat(chatMessage);
    }

    static void access$8500(ChatActivity activity, GroupMessage message) {
        activity.sendVoice(message);
    }

    /**
     * Resends an existing voice item: it reuses the item's remark and position as id and keeps the
     * stored row rather than saving a new one, then restarts the upload.
     */
    void sendVoice(GroupMessage message) {

        // Visible and muted are the same flags a fresh outgoing item carries while its send is
        // pending.
        message.setVisible(true);
        message.setMuted(true);
        messageAdapter.notifyDataSetChanged();
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setContent(message.getContent());
        chatMessage.setType("VOICE");
        chatMessage.setSection(section);
        chatMessage.setRemark(message.getRemark());
        // Duration is the item's timestamp as text; for example, 3500 becomes "3500".
        chatMessage.setDuration(message.getTimestamp() + "");
        chatMessage.setUserId(SdkApplication.getUserId());
        chatMessage.setSpeakToUserId(speakToUserId);
        chatMessage.setSendStatus("process");
        chatMessage.setId(message.getPosition());
        if (isClass) {
            chatMessage.setClassName(className);
        } else {
            chatMessage.setClassName("");
        }
        chatMessage.setCreateTime(currentTimeString());
        chatMessage.setState(0);
        // Sender name is cnName when non-empty and otherwise the user name; the same rule is used
        // for every outgoing item built here.
        chatMessage.setSenderName(StringUtils.isEmpty(SdkApplication.getInstance().cnName)?SdkApplication.getInstance().getUserName():SdkApplication.getInstance().cnName);
        chatMessage.setToUserName(speakToUserName);
        try {
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

        // The upload result arrives on voiceSendHandler.
        final OssUploadTask uploadTask = new OssUploadTask(voiceSendHandler, chatMessage);
        uploadTask.startUpload(chatMessage.getContent());

    }

    static void access$8600(ChatActivity activity, GroupMessage message) {
        activity.sendImage(message);
    }

    /**
     * Resends an existing image item: the content is its extraInfo, which buildMessages fills with
     * either a local file URI or a remote thumbnail address.
     */
    void sendImage(GroupMessage message) {

        message.setVisible(true);
        message.setMuted(true);
        messageAdapter.notifyDataSetChanged();
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setContent(message.getExtraInfo());
        chatMessage.setType("IMAGE");
        chatMessage.setRemark(message.getRemark());
        chatMessage.setSection(section);
        chatMessage.setUserId(SdkApplication.getUserId());
        chatMessage.setSpeakToUserId(speakToUserId);
        chatMessage.setCreateTime(currentTimeString());
        chatMessage.setSendStatus("process");
        chatMessage.setId(message.getPosition());
        if (isClass) {
            chatMessage.setClassName(className);
        } else {
            chatMessage.setClassName("");
        }
        // Items without a length store duration "0", as text does.
        chatMessage.setDuration("0");
        chatMessage.setState(0);
        chatMessage.setSenderName(StringUtils.isEmpty(SdkApplication.getInstance().cnName)?SdkApplication.getInstance().getUserName():SdkApplication.getInstance().cnName);
        chatMessage.setToUserName(speakToUserName);

        final OssUploadTask uploadTask = new OssUploadTask(voiceSendHandler, chatMessage);
        uploadTask.startUpload(chatMessage.getContent().replace("file:///", ""));
    }
	/** Called when the activity is first created. */
	@Override
	public void onCreate(Bundle savedInstanceState) {
        loaded = true;
		super.onCreate(savedInstanceState);

		// The layout must be set before any findViewById below, or those lookups return null.
		setContentView(ResourceIds.Layout.talkcontainer_chat);
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		topLeftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		topRightButton = (Button) findViewById(ResourceIds.Id.top_right);
		topRightButton = (Button) findViewById(ResourceIds.Id.top_right);
		topRightButton.setVisibility(View.VISIBLE);
		topRightButton.setText("设置");
		replyLayout = findViewById(ResourceIds.Id.lay_reply);
		closeReplyButton = (Button) findViewById(ResourceIds.Id.btn_close_reply);
		replyUserText = (TextView) findViewById(ResourceIds.Id.tx_reply_username);
		uploadLayout = (LinearLayout) findViewById(ResourceIds.Id.layout_upload);
		uploadProgress = (ProgressBar) findViewById(ResourceIds.Id.text_foot_progress);
		uploadText = (TextView) findViewById(ResourceIds.Id.text_upload);
		// 注册广播接收者，接收新消息
		IntentFilter filter = new IntentFilter();
		// Priority 500 only matters for ordered broadcasts, where receivers with higher priority
		// run earlier.
		filter.addAction("com.bralevex.sdk.talk.newmsg");
		filter.setPriority(500);// 设置接受广播的优先级
		// 注册自定义的广播接收器
		registerReceiver(newMsgReceiver, filter);
		// 注册广播接收者，刷新聊天
		IntentFilter refreshFilter = new IntentFilter();
		refreshFilter.addAction("com.bralevex.sdk.refresh.talk");
		registerReceiver(refreshReceiver, refreshFilter);

		// The "push" preferences hold the unread count under "no_talk", which showUnreadCount
		// reads.
		prefs = this.getSharedPreferences("push", Activity.MODE_PRIVATE);

		inputManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		// initViews must run before setListeners, because setListeners attaches listeners to
		// the views looked up there. Reversing the order leaves those fields null.
		initViews();
		setListeners();

		// 获取群或好友id
		if (getIntent() != null) {
			speakToUserId = getIntent().getStringExtra("speak_to_use_id");
			section = getIntent().getStringExtra("SECTION");
			isClass = getIntent().getBooleanExtra("isClass", false);
			isRegister = getIntent().getBooleanExtra("isRegister", true);
			speakToUserName = getIntent().getStringExtra("speak_to_use_name");
			if (isClass) {
				// In class chats the conversation name doubles as the class name sent with
				// messages.
				className = speakToUserName;
			}
			titleView.setText(speakToUserName);
		}

        // Must exist before loadMessages, which counts and loads rows through it.
        messageManager = new ChatDao(ChatActivity.this);
		loadMessages();
	}

	/**
	 * Callers set replyContent first; the bar shows it after the "回复:" prefix.
	 */
	final void showReply() {
		replyLayout.setVisibility(View.VISIBLE);
		replyUserText.setText("回复:" + replyContent);
	}

	public void setListeners() {
		sendButton.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
		topLeftButton.setOnClickListener(this);
		topRightButton.setOnClickListener(this);
		// Closing the reply bar is handled by ChatClearListener, not by onClick.
		closeReplyButton.setOnClickListener(new ChatClearListener(this));

		facesGrid.setOnItemClickListener(new FaceItemClickListener(this));

		// 按住说话监听
		sendSpeakMessageButton.setOnLongClickListener(new VoiceRecordLongClickListener(this));
		// The long-click and touch listeners share the same button; both receive this activity.
		sendSpeakMessageButton.setOnTouchListener(new ChatTouchListener(this));
		inputEdit.setOnClickListener(new ChatPanelHideListener(this));
		inputEdit.setOnFocusChangeListener(new ChatFocusChangeListener(this));
		uploadLayout.setOnClickListener(new ChatServiceClickListener(this));

		// 隐藏键盘监听
		rootLayout.setListener(new KeyboardVisibilityListener(this));
	}

	// 显示未读消息提示
	final void showUnreadCount() {
		// Falls back to the application context when prefs has not been set yet.
		if (prefs == null) {
			prefs = getApplicationContext().getSharedPreferences("push", Activity.MODE_PRIVATE);
		}
		int unreadCount = prefs.getInt("no_talk", 0);
		if (unreadCount > 0) {
			uploadLayout.setVisibility(View.VISIBLE);
			String countText = String.valueOf(unreadCount);
			String tip = "您有" + unreadCount + "条未读消息，请点击下载";
			SpannableStringBuilder builder = new SpannableStringBuilder(tip);
			// The red span covers only the digits, which start after the two-character prefix
			// "您有": a count of 12 gives a span from 2 to 4.
			builder.setSpan(new ForegroundColorSpan(Color.RED), 2, countText.length() + 2,
					Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
			uploadText.setText(builder);
			// The progress bar is hidden while the tip text is shown.
			uploadProgress.setVisibility(View.GONE);
		} else {
			uploadLayout.setVisibility(View.GONE);
		}
	}

	// 初始化控件
	public void initViews() {
		// Looks up the views that setListeners and the panel methods use, and attaches the face
		// and app-panel adapters.
		messageList = (ListView) findViewById(ResourceIds.Id.listview);
		sendButton = (Button) findViewById(ResourceIds.Id.btn_send);
		menuButton = (Button) findViewById(ResourceIds.Id.btn_send_menu);
		appPanelGrid = (GridView) findViewById(ResourceIds.Id.chatting_app_panel);
		facesGrid = (GridView) findViewById(ResourceIds.Id.tweet_pub_faces);
		sendSpeakMessageButton = (Button) findViewById(ResourceIds.Id.btn_send_speak_message);
		speakButton = (Button) findViewById(ResourceIds.Id.btn_send_speak);
		inputEdit = (EditText) findViewById(ResourceIds.Id.et_sendmessage);
		// Text mode is the starting state; the speak button switches to hold-to-talk.
		inputEdit.setVisibility(View.VISIBLE);
		facesAdapter = new FaceAdapter(this);
		facesGrid.setAdapter(facesAdapter);
		appPanelAdapter = new AppPanelAdapter(this, this);
		appPanelGrid.setAdapter(appPanelAdapter);
		/*
		 * view component from xml
		 */
		SizeChangeLayout rootLayout = (SizeChangeLayout) findViewById(android.R.id.content).findViewById(
				ResourceIds.Id.my_chat);
		// The root is found under the content view; setListeners attaches the keyboard listener to
		// it.
		this.rootLayout = rootLayout;

	}

	public void showAppPanel() {
		// The menu button's tag is the open flag: 1 means the app panel is showing, null means it
		// is not, and onClick toggles on that test.
		menuButton.setTag(1);
		appPanelGrid.setVisibility(View.VISIBLE);
		facesGrid.setVisibility(View.GONE);
	}

	public void hideAppPanel() {
		menuButton.setTag(null);
		appPanelGrid.setVisibility(View.GONE);
	}

	/**
	 * Offers album first and camera second; ImagePickerListener receives the chosen index.
	 */
	public void showImagePicker() {
		hideAppPanel();
		String[] pluginNames = new String[] { getString(ResourceIds.StringRes.img_from_album),
				getString(ResourceIds.StringRes.img_from_camera) };
		showImageSourceDialog(pluginNames);
    }

	public void showImageSourceDialog(CharSequence[] pluginNames) {
		new AlertDialog.Builder(this).setTitle(ResourceIds.StringRes.ui_insert_image)
				.setIcon(android.R.drawable.btn_star).setItems(pluginNames, new ImagePickerListener(this)).create()
				.show();
	}

	/**
	 * Clearing the tag here makes the next menu click open the app panel rather than close it.
	 */
	public void showFacePanel() {
		menuButton.setTag(null);
		facesGrid.setVisibility(View.VISIBLE);
		appPanelGrid.setVisibility(View.GONE);
	}

	public void hideFacePanel() {
		facesGrid.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Back closes an open panel first and finishes the activity only when no panel is
			// showing. Other keys fall through to the default handling.
			if (appPanelGrid.getVisibility() == View.VISIBLE) {
				hideAppPanel();
			} else if (facesGrid.getVisibility() == View.VISIBLE) {
				hideFacePanel();
			} else {
				if (needResult) {
					setResult(RESULT_OK);
				}
				this.finish();
			}
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Results with resultCode RESULT_OK go to image handling (request 1 starts
	 * ImageThumbnailThread, request 0 starts ImagePickThread with the data); request 3 with
	 * resultCode 3 starts video path handling, and any other pair is ignored.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
            // A fresh ImageMessageHandler is created for each result and handed to the worker
            // thread.
            final ImageMessageHandler imageHandler = new ImageMessageHandler(this);
            if (requestCode == 1) {
				new ImageThumbnailThread(this, imageHandler).start();
			} else if (requestCode == 0) {
				new ImagePickThread(this, data, imageHandler).start();
			}
		} else if (requestCode == 3 && resultCode == 3) {
            // Result code 3 is not RESULT_OK, so only the else branch can reach this call.
            handleSelectedImage(data);
		}
	}
	/**
	 * Starts VideoPathThread on the given intent; its result is posted to a new
	 * VideoMessageHandler.
	 */
	private void handleSelectedImage(final Intent intent){
        final VideoMessageHandler videoHandler = new VideoMessageHandler(this);
		new VideoPathThread(this, intent, videoHandler).start();
	}

	/**
	 * Wires the adapter and handlers, adds the load-more view, then loads the starting page.
	 */
	public void loadMessages(){

		messageAdapter = new ChatMessageAdapter(this, messages,messageClickHandler);
        // Sender names are hidden when the section key contains "SINGLE".
        messageAdapter.setHideNames(section.contains("SINGLE"));
		messageAdapter.setCallbackHandler(adapterHandler);
		messageAdapter.setViewHandler(messageLongClickHandler);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		// The listview_footer layout is added as a header, so its text and progress sit above the
		// oldest message; it is added before setAdapter, which older Android versions require.
		messageList.addHeaderView(footerView);
		messageList.setAdapter(messageAdapter);
		messageList.setOnScrollListener(new MessageListScrollListener(this));

        pageHandler = createScrollHandler(messageList, messageAdapter, footerMoreText, footerProgress, 100);
		// The start offset is total/100, less one on an exact multiple: 250 rows give 2, 200 give
		// 1, 80 give 0. The flag is true when that offset is 0, which is when there are 100 rows
		// or fewer.
		int totalRecord = messageManager.countChats(section,SdkApplication.getUserId());// 取得记录总数
		if (totalRecord > 0) {
			int firstPage = totalRecord / 100;
			if (totalRecord % 100 == 0) {
				firstPage--;
			}
			loadMessagePage(1, firstPage, firstPage <= 0);
		} else {
            loadMessagePage(1, 0, true);
		}

	}

    static void access$9000(ChatActivity activity, int whichView, int firstResult, boolean more) {
        activity.loadMessagePage(whichView, firstResult, more);
    }

    /**
     * Loads one page at the given offset, records the offset, and posts it to pageHandler with
     * what 0, the list in obj and which_view in arg1.
     */
    void loadMessagePage(final int which_view,final int firstResult,boolean more){
        List<ChatMessage> chatMessages = messageManager.getChats(section,SdkApplication.getUserId(), firstResult);
        currentOffset = firstResult;
        Message message = new Message();
        message.what = 0;
        if (chatMessages.size() > 0) {
            message.obj = chatMessages;
            message.arg1 = which_view;
            // arg2 is set to 1 only for a non-empty page loaded with `more`; an empty page is
            // still posted, with arg2 left at 0.
            if(more){
                message.arg2 = 1;
            }
            pageHandler.sendMessage(message);
        } else {
            message.obj = chatMessages;
            message.arg1 = which_view;
            pageHandler.sendMessage(message);
        }
    }
	/**
	 * Returns a LoadMoreHandler bound to the list, its adapter and the load-more text and
	 * progress.
	 */
	private Handler createScrollHandler(final ListView listView,final BaseAdapter adapter,
			TextView textView,ProgressBar progressBar, final int pageSize) {
		return new LoadMoreHandler(this,progressBar,listView,adapter,textView);
	}

	static void access$9100(ChatActivity activity, int resultsize, Object pageData, int type) {
		activity.handlePageResult(resultsize, pageData, type);
	}

	/**
	 * Type 3 keeps the current items and adds the page in front of them; types 1, 2, 4 and 5 clear
	 * `messages` first; any other type changes nothing.
	 */
	void handlePageResult(int resultsize, Object pageData, int type) {
		List<ChatMessage> list = null;
		switch (type) {
		case 1:
			list = (List<ChatMessage>) pageData;
			currentPage = resultsize;
			messages.clear();
			buildMessages(list);
			break;
		case 3:
			list = (List<ChatMessage>) pageData;
			currentPage = currentPage + resultsize;
			if (list.size() >= 0) {
				buildMessages(list);
			}
			break;
		case 2:
			list = (List<ChatMessage>) pageData;
			currentPage = resultsize;
			messages.clear();
			buildMessages(list);
			break;
		case 4:
			list = (List<ChatMessage>) pageData;
			currentPage = resultsize;
			messages.clear();
			buildMessages(list);
			break;
		case 5:
			list = (List<ChatMessage>) pageData;
			currentPage = resultsize;
			messages.clear();
			buildMessages(list);
			break;
		}
	}

	/**
	 * Parses the "yyyy-MM-dd HH:mm:ss" form that currentTimeString writes and compares it with
	 * now. Created 45 seconds ago gives 45000 ms and false; 90 seconds ago gives true. The
	 * absolute value makes a future time count as well.
	 */
	private boolean isOlderThanOneMinute(String date) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date convertedDate = null;
		try {
			convertedDate = simpleDateFormat.parse(date);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		long dateTime = convertedDate.getTime();
		Date createAttr = new Date();
		long currentTime = createAttr.getTime();
		long deltaTime = Math.abs(currentTime - dateTime);
		return deltaTime > 60000L;  // 60 seconds
	}

	/**
	 * Walks the page from last to first, inserting each item at index 0, so the page keeps its own
	 * order and ends up in front of any items already listed.
	 */
	protected void buildMessages(List<ChatMessage> list) {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir;
        for (int i = list.size() - 1; i >= 0; i--) {
			GroupMessage groupMessage = new GroupMessage();
			String createTime = list.get(i).getCreateTime();
			// The row's creation time is stored through setNickname.
			groupMessage.setNickname(createTime);
			// Own rows get the user's display name, or "我对 … 说:" when they carry reply content,
			// and are disabled; other rows get the sender name, a "thumb_" photo name and the
			// sender id, and are enabled.
			if (list.get(i).getUserId().equals(SdkApplication.getUserId())) {
				groupMessage.setCode(StringUtils.isEmpty(SdkApplication.getInstance().cnName)?SdkApplication.getInstance().getUserName():SdkApplication.getInstance().cnName);
				if (!StringUtils.isEmpty(list.get(i).getReplyContent())) {
					groupMessage.setCode("我对 " + list.get(i).getReplyContent() + " 说:");
				}
				groupMessage.setEnabled(false);
			} else {
				groupMessage.setCode(StringUtils.isEmpty(list.get(i).getSenderName())?"":list.get(i).getSenderName());
				groupMessage.setEnabled(true);
                String thumbName = list.get(i).getPhotoName();
                groupMessage.setDisplayName(StringUtils.isEmpty(thumbName)?"":"thumb_"+thumbName);
				groupMessage.setName(list.get(i).getUserId());
			}
			if (list.get(i).getType().equals("TXT")) {
				groupMessage.setExtra(list.get(i).getContent());
				groupMessage.setMessageType(MessageType.text);
			} else if (list.get(i).getType().equals("IMAGE")) {
                // 绘制图片
                if (list.get(i).getContent().contains("file:///")) {
                    // A local file URI is kept as is; any other content is stored name is appended
                    // to a fixed thumbnail address.
                    groupMessage.setExtraInfo(list.get(i).getContent());
                }else {
                    groupMessage.setExtraInfo("http://chat-files.oss.example/thumb_" + list.get(i).getContent());
                }
                Logger2.logInfo("图片地址：", list.get(i).getContent());
				groupMessage.setMessageType(MessageType.pic);
			} else if (list.get(i).getType().equals("VOICE")) {
				// Content, the file name and the duration parsed as an int (0 when unparsable)
				// feed the voice item; rows of any type not matched here keep GroupMessage's
				// default type.
				String content = list.get(i).getContent();
				groupMessage.setContent(content);
				// The file name is what follows the last '/': "/a/b/rec.amr" gives "rec.amr", and
				// a path with no slash is kept whole because lastIndexOf returns -1.
				groupMessage.setExtra(content.substring(content.lastIndexOf("/") + 1));
				groupMessage.setMessageType(MessageType.voice);
				groupMessage.setTimestamp(StringUtils.parseInt(list.get(i).getDuration(), 0));
			}else if (list.get(i).getType().equals("VIDEO")) {
				String content = list.get(i).getContent();
				groupMessage.setSubtitle(content);
				groupMessage.setExtra(content.substring(content.lastIndexOf("/") + 1));
				groupMessage.setMessageType(MessageType.video);
				groupMessage.setTimestamp(StringUtils.parseInt(list.get(i).getDuration(), 0));
            }
			groupMessage.setPosition(list.get(i).getId());
			groupMessage.setRemark(list.get(i).getRemark());
            // "false" marks failure; "process" marks failure only once older than a minute, when
            // the stored row is also set to "false", and otherwise shows as pending; any other
            // status, null included, counts as sent.
            boolean sendSucess = true;
			if ("true".equals(list.get(i).getSendStatus())) {
				sendSucess = true;
            }else if ("false".equals(list.get(i).getSendStatus())) {
				sendSucess = false;
            }else if ("process".equals(list.get(i).getSendStatus())) {
                // 如果消息是处理中，而且间隔超过一分钟，则直接作为失败处理
                if (isOlderThanOneMinute(createTime)) {
                    messageManager.updateChatState("false", groupMessage.getRemark(), section);
					sendSucess = false;
                }else {
                    groupMessage.setMuted(true);
                }
            }
			// 判断是否需要显示回复的信息
			if ("false".equals(list.get(i).getAtFlag())) {
				// Only an atFlag of "false" collapses the reply info; any other value, null
				// included, expands it.
				groupMessage.setExpanded(false);
			} else {
				groupMessage.setExpanded(true);
			}
			groupMessage.setVisible(sendSucess);
			messages.add(0, groupMessage);
		}
	}

	/**
	 * Handles the speak toggle, menu, send, back and settings buttons by view id; other ids do
	 * nothing.
	 */
	@Override
	public void onClick(View v) {
		if (v.getId() == ResourceIds.Id.btn_send_speak) {
			if (inputEdit.getVisibility() == View.GONE) {
				// Switching to text mode shows and focuses the input, hides the hold-to-talk
				// button and closes whichever panel is open.
				inputEdit.setVisibility(View.VISIBLE);
				inputEdit.requestFocus();
				sendSpeakMessageButton.setVisibility(View.GONE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_voice_btn));
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facesGrid.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				}
			} else {
				// Switching to voice mode clears and hides the input, shows the hold-to-talk
				// button, hides the keyboard and closes any open panel.
				inputEdit.setText("");
				inputEdit.setVisibility(View.GONE);
				sendSpeakMessageButton.setVisibility(View.VISIBLE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_keyboard_btn));

				inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facesGrid.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				}
			}
		} else if (v.getId() == ResourceIds.Id.btn_send_menu) {
			// The menu always leaves voice mode before toggling the app panel on the tag flag.
			inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (inputEdit.getVisibility() == View.GONE) {
				inputEdit.setVisibility(View.VISIBLE);
				sendSpeakMessageButton.setVisibility(View.GONE);
				speakButton.setBackgroundDrawable(getResources().getDrawable(
						ResourceIds.Drawable2.chatting_setmode_voice_btn));
			}
			if (menuButton.getTag() == null) {
				showAppPanel();
			} else {
				hideAppPanel();
			}
		} else if (v.getId() == ResourceIds.Id.btn_send) {
			sendTextMessage();
		} else if (v.getId() == ResourceIds.Id.top_left) {
			if (needResult) {
				setResult(RESULT_OK);
			}
			// 删除视频缩略图
			List<GroupMessage> messages = messageAdapter.getMessages();
			// Deletes the video file under the external video directory for each item the adapter
			// marks selected, using the item's extra as the file name.
			if (messages.size() > 0) {
				for (int i = 0; i < messages.size(); i++) {
					GroupMessage message = messages.get(i);
					if (message.isSelected()) {
						File videoFile = new File(SdkConfig.getInstance().externalStorageDir
								+ SdkConfig.getInstance().videoDir + message.getExtra());
						if (videoFile.exists()) {
							videoFile.delete();
						}
					}
				}
			}
			this.finish();
			// Runs after finish() so the keyboard is dismissed while the activity closes.
			inputManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
		} else if (v.getId() == ResourceIds.Id.top_right) {
            // Opens the group settings screen for this conversation id, passing whether it is a
            // class.
            Intent groupEdit = new Intent(ChatActivity.this, GroupEditActivity.class);
            groupEdit.putExtra("groupCode", speakToUserId);
            groupEdit.putExtra("isClass", isClass);
            startActivity(groupEdit);
		}
	}

	/**
	 * In "talk" mode only restores the blue background; otherwise it appends a pending voice item,
	 * saves it and starts the upload of recordedPath.
	 */
	final void sendRecordedVoice() {
		if (chatType.equals("talk")) {
			sendSpeakMessageButton.setBackgroundDrawable(getResources().getDrawable(ResourceIds.Drawable2.btn_style_blue));
		} else {
			sendSpeakMessageButton.setBackgroundDrawable(getResources().getDrawable(
					ResourceIds.Drawable2.btn_style_white));
			GroupMessage message = new GroupMessage();
			message.setNickname(currentTimeString());
			message.setMuted(true);
			message.setCode(StringUtils.isEmpty(SdkApplication.getInstance().cnName)?SdkApplication.getInstance().getUserName():SdkApplication.getInstance().cnName);
			message.setEnabled(false);
			message.setExtraInfo(recordedPath);
			message.setExtra(recordedPath.substring(recordedPath.lastIndexOf("/") + 1));
			message.setContent(recordedPath);
			voiceEndTime = System.currentTimeMillis();
			long voiceTime = voiceEndTime - voiceStartTime;
			message.setMessageType(MessageType.voice);
			message.setTimestamp(voiceTime);
			// The random remark ties the on-screen item to its stored row; removeMessage and the
			// stale check in buildMessages look rows up by it.
			message.setRemark(UUID.randomUUID().toString());
			messages.add(message);
			messageAdapter.notifyDataSetChanged();
			// The count includes the header view, so count minus one is the last message row.
			messageList.setSelection(messageList.getCount() - 1);
			inputEdit.setText("");

			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setFromUserId(SdkApplication.getUserId());
			chatMessage.setContent(recordedPath);
			chatMessage.setType("VOICE");
			chatMessage.setSection(section);
			chatMessage.setRemark(message.getRemark());
			chatMessage.setDuration(voiceTime + "");
			chatMessage.setUserId(SdkApplication.getUserId());
			chatMessage.setSpeakToUserId(speakToUserId);
			chatMessage.setSendStatus("process");
			if (isClass) {
				chatMessage.setClassName(className);
			} else {
				chatMessage.setClassName("");
			}
			chatMessage.setCreateTime(currentTimeString());
			chatMessage.setState(0);
			chatMessage.setSenderName(StringUtils.isEmpty(SdkApplication.getInstance().cnName)?SdkApplication.getInstance().getUserName():SdkApplication.getInstance().cnName);
			chatMessage.setToUserName(speakToUserName);

            chatMessage.setAtFlag("true");
            chatMessage.setReplyId(replyId);
            chatMessage.setReplyContent(replyContent);
            // Saved as "process" before the upload starts; if it is still "process" a minute
            // later, the next buildMessages marks it failed.
            saveMessage(chatMessage);

            try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// 发送上传文件请求
            final OssUploadTask uploadTask = new OssUploadTask(voiceSendHandler, chatMessage);
			uploadTask.startUpload(recordedPath);
		}
	}

    static void access$9300(ChatActivity activity, GroupMessage message) {
        activity.sendText(message);
    }

    /**
     * Resends an existing text item from its extra, reusing its remark and position as id; the
     * stored row is not saved again.
     */
    void sendText(final GroupMessage message){
        message.setVisible(true);
        message.setMuted(true);
        final String content = message.getExtra();
        messageAdapter.notifyDataSetChanged();
        inputEdit.setText("");
        inputEdit.setTag(null);

        final ChatMessage chatMessage = new ChatMessage();
        chatMessage.setContent(content);
        chatMessage.setType("TXT");
        chatMessage.setSection(section);
        chatMessage.setRemark(message.getRemark());
        chatMessage.setUserId(SdkApplication.getUserId());
        chatMessage.setSendStatus("process");
        chatMessage.setId(message.getPosition());
        if (isClass) {
            chatMessage.setClassName(className);
        } else {
            chatMessage.setClassName("");
        }
        chatMessage.setState(0);
        chatMessage.setDuration("0");
        chatMessage.setSpeakToUserId(speakToUserId);
        chatMessage.setFromUserId(SdkApplication.getUserId());
        chatMessage.setSenderName(StringUtils.isEmpty(SdkApplication.getInstance().cnName)?SdkApplication.getInstance().getUserName():SdkApplication.getInstance().cnName);
        chatMessage.setToUserName(speakToUserName);

        chatMessage.setCreateTime(currentTimeString());

        // The relay gets the text, type, class name, section, user and app ids, the message, "0",
        // the group name and replyId; its result goes to textSendHandler.
        new ContextRequestTaskRelay(this, textSendHandler).execute(content, "TXT", chatMessage.getClassName(), section,
                SdkApplication.getUserId(), SdkApplication.getInstance().appId, chatMessage, "0",
                chatMessage.getGroupName(), replyId);
        inputManager.hideSoftInputFromWindow(sendButton.getWindowToken(), 0);
    }
	/**
	 * Empty input sends nothing; otherwise the item is shown, the input cleared, the row saved as
	 * "process" and the text sent through the relay.
	 */
	private void sendTextMessage() {
		String content = inputEdit.getText().toString();
		if (content.length() > 0) {
			GroupMessage message = new GroupMessage();
			message.setNickname(currentTimeString());
			message.setCode(StringUtils.isEmpty(SdkApplication.getInstance().cnName)?SdkApplication.getInstance().getUserName():SdkApplication.getInstance().cnName);
			message.setEnabled(false);
			message.setExtra(content);
			message.setRemark(UUID.randomUUID().toString());
			message.setMuted(true);
			// An input tagged "face" marks the item as pinned; the tag is cleared after the send.
			if (inputEdit.getTag() != null && inputEdit.getTag().toString().equals("face")) {
				message.setPinned(true);
			}
			messages.add(message);
			messageAdapter.notifyDataSetChanged();
			inputEdit.setText("");
			inputEdit.setTag(null);
			// Scrolls to the new last row, as in sendRecordedVoice.
			messageList.setSelection(messageList.getCount() - 1);

			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setContent(content);
			chatMessage.setType("TXT");
			chatMessage.setSection(section);
			chatMessage.setRemark(message.getRemark());
			chatMessage.setUserId(SdkApplication.getUserId());
			chatMessage.setSendStatus("process");
			if (isClass) {
				chatMessage.setClassName(className);
			} else {
				chatMessage.setClassName("");
			}
			chatMessage.setState(0);
			chatMessage.setDuration("0");
			chatMessage.setFromUserId(SdkApplication.getUserId());
			chatMessage.setSpeakToUserId(speakToUserId);
			chatMessage.setSenderName(SdkApplication.getInstance().getUserName());
			chatMessage.setToUserName(speakToUserName);
			chatMessage.setCreateTime(currentTimeString());

            chatMessage.setAtFlag("true");
            chatMessage.setReplyId(replyId);
            chatMessage.setReplyContent(replyContent);

            saveMessage(chatMessage);

            ContextRequestTaskRelay relay = new ContextRequestTaskRelay(this,textSendHandler);
            relay.execute(content,"TXT",chatMessage.getClassName(),section,
                    SdkApplication.getUserId(),
                    SdkApplication.getInstance().appId,
                    chatMessage,"0",chatMessage.getGroupName(),replyId);

		}
	}

	/**
	 * Builds the local time as "yyyy-MM-dd HH:mm:ss", the form isOlderThanOneMinute parses.
	 */
	final String currentTimeString() {
		Calendar c = Calendar.getInstance();
		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH) + 1);
		String date = String.valueOf(c.get(Calendar.DATE));
		String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
		String minute = String.valueOf(c.get(Calendar.MINUTE));
		String second = String.valueOf(c.get(Calendar.SECOND));
		StringBuffer sb = new StringBuffer();
		if (month.length() == 1) {
			// `0 + month` is string concatenation, so month 3 becomes "03"; the same padding
			// applies to day, hour, minute and second.
			month = 0 + month;
		}
		if (date.length() == 1) {
			date = 0 + date;
		}
		if (hour.length() == 1) {
			hour = 0 + hour;
		}
		if (minute.length() == 1) {
			minute = 0 + minute;
		}
		if (second.length() == 1) {
			second = 0 + second;
		}
		sb.append(year + "-" + month + "-" + date + " " + hour + ":" + minute + ":" + second);
		return sb.toString();
	}

	/**
	 * 重写方法：注销广播并释放播放器
	 */
	@Override
	protected void onDestroy() {
		// Unregisters both receivers registered in onCreate and releases the audio player if one
		// was created.
		super.onDestroy();
		// 注销广播监听器
		unregisterReceiver(newMsgReceiver);
		unregisterReceiver(refreshReceiver);
		if (audioPlayer != null) {
			audioPlayer.release();
		}

	}

	/**
	 * 接收新消息
	 */
	private BroadcastReceiver newMsgReceiver = new ChatNewMessageReceiver(this);

	/**
	 * 刷新聊天
	 */
	private BroadcastReceiver refreshReceiver = new SessionRefreshReceiver(this);

	/**
	 * Repeats the start-page rule of loadMessages on the existing adapter, then marks the section
	 * read; pageHandler must already exist, so loadMessages must have run first.
	 */
	final void reloadMessages() {
		int totalRecord = messageManager.countChats(section,SdkApplication.getUserId());// 取得记录总数
		if (totalRecord > 0) {
			int firstPage = totalRecord / 100;
			if (totalRecord % 100 == 0) {
				firstPage--;
			}
			loadMessagePage(1, firstPage, firstPage <= 0 ? true : false);
		} else {
            loadMessagePage(1, 0, true);
		}
		messageManager.markSectionRead(section);
	}

	/**
	 * Sends the "openchat" broadcast on every pause, before the superclass handles it.
	 */
	@Override
	protected void onPause() {
		Intent intent = new Intent();
		intent.setAction("com.bralevex.sdk.talk.newmsg.openchat");
		sendBroadcast(intent);
		super.onPause();
	}

	/**
	 * Offers shooting first and album second; VideoChoiceListener receives the chosen index.
	 */
	public void showVideoPicker() {
		hideAppPanel();
		String[] pluginNames = new String[] { "拍摄视频", "从手机相册选择" };
		showVideoSourceDialog(pluginNames);
	}
    /**
     * 选择或拍摄视频
     */
    public void showVideoSourceDialog(CharSequence[] pluginNames) {
        new AlertDialog.Builder(this).setTitle("上传视频").setIcon(android.R.drawable.btn_star)
                .setItems(pluginNames, new VideoChoiceListener(this)).create().show();
    }

    static boolean access$9600(ChatActivity activity, Context context) {
        return activity.hasCamera(context);
    }

    /**
     * Reports whether the device declares the camera feature.
     */
    boolean hasCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(
                android.content.pm.PackageManager.FEATURE_CAMERA);
    }
    /**
     * 查看选择视频的结果
     */
    @Override
    protected void onNewIntent(Intent intent) {
        // Any non-null new intent is treated as a video selection result and passed to
        // handleSelectedImage.
        super.onNewIntent(intent);
        if (intent!=null) {
            handleSelectedImage(intent);
        }
    }
}

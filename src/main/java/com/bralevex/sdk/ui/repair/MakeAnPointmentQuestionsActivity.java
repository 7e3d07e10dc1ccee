/*
 * Runs a chat-style screen for fault questions and answers, with a message list, a text box, a
 * hold-to-record voice button, an emoji grid and a more-functions panel. onCreate finds the title
 * bar and keeps the soft keyboard hidden, then initViews binds the adapters and setListeners
 * attaches the handlers. sendVoice turns a finished recording into a GroupMessage shown in the
 * list and a ChatMessage uploaded by OssUploadTask, which reports to voiceHandler. The menu
 * button's tag records whether the more-functions panel is open. Back closes an open panel before
 * it finishes the screen.
 */
package com.bralevex.sdk.ui.repair;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import com.gauss.audio.AudioConfig;
import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.intro.OssUploadTask;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage.MessageType;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.ChatMessageAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceAdapter;
import com.bralevex.sdk.ui.repair.adapter.AppGridAdapter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * @brief :新增故障问与答
 */
public class MakeAnPointmentQuestionsActivity extends ShareActivity implements
		View.OnClickListener {

	public static String TAG = "NewAddMakeAnPointmentActivity";

	/**
	 * sendVoice takes the clip length in milliseconds as its own send time minus this value; e.g.
	 * a start of 10000 and a send at 13500 give 3500.
	 */
	long startTime;
	String content;

	private long endTime;

	ChatDao dbManager;

	protected TextView titleView;

	protected ImageButton backButton;
	protected Button rightButton;

	private Button sendButton;
	private Button speakMessageButton;
	private Button toggleSpeakButton;
	private Button menuButton;
	EditText inputEdit;
	private InputMethodManager inputMethodManager;
	ListView messageList;
	private GridView appPanel;
	private GridView facesGrid;
	FaceAdapter faceAdapter;
	private AppGridAdapter appAdapter;
	ChatMessageAdapter messageAdapter;
	protected String draft = "";
	boolean scrollPending = false;

	String chatType = "";

	/**
	 * messageAdapter is backed by this list; sendVoice appends to it and then notifies the
	 * adapter.
	 */
	List<GroupMessage> messages = new ArrayList<GroupMessage>();

	/**
	 * Outside a "talk" chat, sendVoice calls lastIndexOf on this value, so it must hold the clip's
	 * path by then or a NullPointerException follows.
	 */
	String voicePath = null;
	AudioPlayer audioPlayer = null;
	AudioConfig audioConfig = null;
	private MessageType contentType = MessageType.text;

	String targetId = "";
	private String targetName = "";
	private String senderId = "";
	String senderName = "";

	// 额外扩展信息
	private boolean useExtra = false;
	/**
	 * When useExtra is true, sendVoice stores this text as the ChatMessage class name; otherwise
	 * it stores an empty string.
	 */
	private String extraInfo = "";

	boolean sending = false;
	boolean recording = false;
	private int pageNumber = 1;
	private int retryCount = 0;

	boolean visible = true;

	private BroadcastReceiver networkReceiver = new NewMessageReceiver(this);
	/**
	 * This handler is passed to OssUploadTask in sendVoice and receives the task's messages.
	 */
	private Handler voiceHandler = new QuestionsMessageHandler(this);
	/**
	 * This handler is given to ChatMessageAdapter in initViews; field initializers run before
	 * onCreate, so it already exists at that point.
	 */
	Handler listHandler = new QuestionsSpeechHandler(this);
	Handler uploadHandler = new QuestionsStatusHandler(this);
	String chatKey = "";
	boolean responded, friendRegistered;

	public void setTitleText(String text) {

		titleView.setText(text);

	}

	/**
	 * A null listener hides the back button; any other listener shows the button and is attached
	 * to it.
	 */
	public void setLeftButton(String text, View.OnClickListener listener) {
		if (listener == null) {
			backButton.setVisibility(View.GONE);

		} else {
			backButton.setVisibility(View.VISIBLE);
			backButton.setOnClickListener(listener);
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(Layout.repair_make_questions);

		titleView = (TextView) findViewById(Id.title);
		backButton = (ImageButton) findViewById(Id.top_left);
		rightButton = (Button) findViewById(Id.top_right);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		setTitleText("故障问与答");
		// initViews() must run before setListeners(). setListeners uses the buttons and grids
		// that initViews looks up, and would throw NullPointerException if they were still null.
		initViews();
		
		setListeners();
	}

	protected void setListeners() {

		setLeftButton("返回", new QuestionsCloseListener(
				this));

		rightButton.setText("保存");
		rightButton.setOnClickListener(new QuestionsAddAppointmentClickListener(this));

		// Clicks on send, the voice toggle and the menu button all go through this activity's
		// onClick.
		sendButton.setOnClickListener(this);
		toggleSpeakButton.setOnClickListener(this);
		menuButton.setOnClickListener(this);
		
		facesGrid.setOnItemClickListener(new FaceItemClickListener(this));
		
		// The speak button gets separate listeners for long press and for touch.
		speakMessageButton
				.setOnLongClickListener(new RecordLongClickListener(this));
		speakMessageButton.setOnTouchListener(new RecordTouchListener(this));
	}

	//-----------------------------------------------------------------------------

	final void sendVoice() {
		// 声音上传
		if (this.chatType.equals("talk")) {
			// In a "talk" chat, sending only restores the blue button style; no message is built
			// or uploaded.
			this.speakMessageButton.setBackgroundDrawable(getResources()
					.getDrawable(Drawable2.btn_style_blue));

		} else {
			// Every other chat type restores the white style, shows the clip in the list, then
			// uploads it.
			this.speakMessageButton.setBackgroundDrawable(getResources()
					.getDrawable(Drawable2.btn_style_white));

			
			GroupMessage groupMessage = new GroupMessage();

			// The nickname slot holds the send time, and the code slot holds the sender's display
			// name: cnName, or the user name when cnName is empty.
			groupMessage.setNickname(getCurrentTimeText());
			groupMessage.setCode(StringUtils
					.isEmpty(SdkApplication.getInstance().cnName) ? SdkApplication
					.getInstance().getUserName()
					: SdkApplication.getInstance().cnName);
			groupMessage.setEnabled(false);
			// Both fields hold the file name after the last '/'; e.g. a voicePath of
			// "/sdcard/rec/a1.amr" gives "a1.amr".
			groupMessage.setExtra(this.voicePath.substring(this.voicePath.lastIndexOf("/") + 1));
			groupMessage.setContent(this.voicePath.substring(this.voicePath.lastIndexOf("/") + 1));

			this.endTime = System.currentTimeMillis();
			long time = this.endTime - this.startTime;
			groupMessage.setMessageType(MessageType.voice);

			groupMessage.setTimestamp(time);
			// The same random UUID is copied to the ChatMessage remark below, linking the list
			// item to its upload record.
			groupMessage.setRemark(UUID.randomUUID().toString());

			this.messages.add(groupMessage);// 更新data数据
			messageAdapter.notifyDataSetChanged();
			inputEdit.setText("");

			ChatMessage chatMessage = new ChatMessage();

			chatMessage.setContent(this.voicePath.substring(this.voicePath.lastIndexOf("/") + 1));
			chatMessage.setType("VOICE");
			chatMessage.setSection(this.senderName);

			chatMessage.setRemark(groupMessage.getRemark());
			// The duration is stored as a decimal string of milliseconds.
			chatMessage.setDuration(Long.toString(time));
			chatMessage.setUserId(this.targetId);
			chatMessage.setSpeakToUserId(this.targetName);
			if (this.useExtra) {
				chatMessage.setClassName(this.extraInfo);
			} else {
				chatMessage.setClassName("");
			}
			chatMessage.setCreateTime(getCurrentTimeText());
			chatMessage.setState(0);
			chatMessage
					.setSenderName(StringUtils.isEmpty(SdkApplication.getInstance().cnName) ? SdkApplication
							.getInstance().getUserName()
							: SdkApplication.getInstance().cnName);
			chatMessage.setToUserName(this.senderId);

			// Scrolls to the last row so the new voice message is in view.
			this.messageList.setSelection(this.messageList.getCount() - 1);


			try {
				// Pauses the calling thread for 500 ms before the upload starts.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}

			// The upload task carries chatMessage and reports to voiceHandler.
			OssUploadTask ouTask = new OssUploadTask(
					this.voiceHandler, chatMessage);
			Logger2.logInfo("上传的语音地址:", this.voicePath);
			ouTask.startUpload(this.voicePath);

			

		}
	}

	/**
	 * 得到当前时间
	 */
	private String getCurrentTimeText() {
		Calendar calendar = Calendar.getInstance();

		String year = String.valueOf(calendar.get(Calendar.YEAR));
		// Calendar months count from 0, so 1 is added to show January as 1.
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
		String min = String.valueOf(calendar.get(Calendar.MINUTE));
		// Fields are not zero-padded; e.g. 9 hours and 5 minutes are written as "9:5", not
		// "09:05".
		return new StringBuffer()
				.append(year + "-" + month + "-" + day + " " + hour + ":" + min)
				.toString();
	}

	public void initViews() {
		messageList = (ListView) findViewById(Id.listview);
		sendButton = (Button) findViewById(Id.btn_send);
		menuButton = (Button) findViewById(Id.btn_send_menu);
		appPanel = (GridView) findViewById(Id.chatting_app_panel);
		facesGrid = (GridView) findViewById(Id.tweet_pub_faces);
		speakMessageButton = (Button) findViewById(Id.btn_send_speak_message);
		toggleSpeakButton = (Button) findViewById(Id.btn_send_speak);
		inputEdit = (EditText) findViewById(Id.et_sendmessage);
		// The text box starts visible, so the screen opens in keyboard mode; onClick switches
		// modes based on this visibility.
		inputEdit.setVisibility(View.VISIBLE);

		faceAdapter = new FaceAdapter(this);
		facesGrid.setAdapter(faceAdapter);
		appAdapter = new AppGridAdapter(this, this);
		appPanel.setAdapter(appAdapter);
		messageAdapter = new ChatMessageAdapter(this, messages, listHandler);
		messageList.setAdapter(messageAdapter);

	}

	// 更多功能面板显示和隐藏
	public void showAppPanel() {
		// A non-null tag marks the panel as open for onClick's menu toggle. The emoji grid is
		// hidden so that only one panel shows at a time.
		menuButton.setTag(Integer.valueOf(1));

		appPanel.setVisibility(View.VISIBLE);
		facesGrid.setVisibility(View.GONE);

	}

	public void hideAppPanel() {
		// A null tag marks the panel as closed.
		menuButton.setTag(null);
		appPanel.setVisibility(View.GONE);
	}

	// 图片选择功能
	public void showImageChooser() {

		// The panel is closed before the picker dialog opens.
		hideAppPanel();

		// Index 0 is the album and index 1 is the camera, in the order the dialog lists them.
		String[] items = new String[] { getString(StringRes.img_from_album),
				getString(StringRes.img_from_camera) };

		showPickDialog(items);

	}

	public void showPickDialog(CharSequence[] items) {
		new AlertDialog.Builder(this)
				.setTitle(StringRes.ui_insert_image)
				.setIcon(android.R.drawable.btn_star)
				.setItems(items, new ImageSourceClickListener(this))

				.create().show();
	}

	// 表情管理
	public void showFacePanel() {
		// The menu tag is cleared because opening the emoji grid hides the more-functions panel.
		menuButton.setTag(null);
		facesGrid.setVisibility(View.VISIBLE);
		appPanel.setVisibility(View.GONE);

	}

	public void hideFacePanel() {
		facesGrid.setVisibility(View.GONE);
	}

	// 返回
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// 按下返回键时
		boolean result = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {

			// Each Back press closes one layer: the more-functions panel first, then the emoji
			// grid, and only then the activity itself.
			if (appPanel.getVisibility() == View.VISIBLE) {
				hideAppPanel();
			} else if (facesGrid.getVisibility() == View.VISIBLE) {
				hideFacePanel();
			} else {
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
		if (v.getId() == Id.btn_send_speak) {
			// A hidden text box means voice mode. In that case the screen switches to keyboard
			// mode, shows the keyboard, and closes the more-functions panel, or else the emoji
			// grid. Otherwise it switches to voice mode and hides the keyboard.
			if (this.inputEdit.getVisibility() == View.GONE) {
				this.inputEdit.setVisibility(View.VISIBLE);
				this.speakMessageButton.setVisibility(View.GONE);
				this.toggleSpeakButton.setBackgroundDrawable(getResources()
						.getDrawable(Drawable2.chatting_setmode_voice_btn));
				this.inputMethodManager.showSoftInput(v, 0);

				if (this.appPanel.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (this.facesGrid.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				}
			} else {
				this.inputEdit.setVisibility(View.GONE);
				this.speakMessageButton.setVisibility(View.VISIBLE);
				this.toggleSpeakButton.setBackgroundDrawable(getResources()
						.getDrawable(Drawable2.chatting_setmode_keyboard_btn));
				this.inputMethodManager.hideSoftInputFromWindow(
						v.getWindowToken(), 0);
			}

		} else {
			if (v.getId() == Id.btn_send_menu) {
				// Hides the keyboard, then opens or closes the more-functions panel according to
				// the menu button's tag.
				this.inputMethodManager.hideSoftInputFromWindow(
						v.getWindowToken(), 0);
				if (this.menuButton.getTag() == null) {
					showAppPanel();
				} else {
					hideAppPanel();
				}

			} else if (v.getId() != Id.btn_send && v.getId() == Id.top_left) {
				finish();

			}
		}
	}
}

/*
 * Shows a comment thread for the item named by the AD_ID and ENTITY_TYPE extras, and lets the user
 * post text, a star rating, voice clips or pictures. onCreate reads the extras, binds the views,
 * builds the list adapter over the shared messages list, and asks CommentListLoader for page 1.
 * handleMessageResult merges each loaded page into messages. Outgoing items are added to messages
 * and shown at once, then sent through ChatMessageSender or FileUploader, whose handlers get the
 * status. A random UUID remark is put on both the displayed GroupMessage and the sent ChatMessage
 * so the two can be matched. The bottom bar switches between keyboard and hold-to-talk input, and
 * between the app panel and the face panel.
 */
package com.bralevex.sdk.ui.notification;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import com.gauss.audio.AudioConfig;
import com.gauss.audio.AudioPlayer;
import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatListResult;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.model.Comment;
import com.bralevex.sdk.messaging.ChatMessageSender;
import com.bralevex.sdk.messaging.CommentListLoader;
import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.repair.adapter.TalkMessageAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage.MessageType;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceAdapter;
import com.bralevex.sdk.widget.ActionDialog;
import com.bralevex.sdk.widget.ActionMenuItem;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

public class ConmentListActivity extends ShareActivity implements View.OnClickListener,
        AppPanelAdapter.AppPanelListener {
	String topicName;
	String topicId;
	long recordStartTime;
	private long recordStopTime;
	PullToRefreshListView messageList;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	/**
	 * Set to total when a page replaces the list, and increased by total when a page is appended
	 * (option 3).
	 */
	int pageNumber;

	Handler listLoadHandler;
	private CommentListLoader messageRequest;
	RatingBar ratingBar;
	String adId;
	String entityType;
	private String pageTitle;
	private boolean isFromNotice;
	//是否显示星星的标识1是显示，其他都不显示
	String starFlag;// 是否显示星星的标识 "1"是显示，其他都不显示
	private int year, month, day;

	protected TextView titleView;
	protected ImageButton topLeftButton;
	protected Button topRightButton;
	private View bottomBar;
	private Button messageButton;

	private Button sendSpeakMessageButton; // 录音按钮
	private Button sendSpeakButton;
	private Button sendMenuButton;

	EditText inputEdit;
	InputMethodManager inputMethodManager;

	private GridView appPanelGrid;
	GridView facePanelGrid;
	FaceAdapter faceAdapter;
	private AppPanelAdapter appPanelAdapter;
	TalkMessageAdapter messageAdapter;

	/**
	 * Backs messageAdapter, so every change here must be followed by notifyDataSetChanged. Loaded
	 * comments are put at the front and local sends at the end.
	 */
	List<GroupMessage> messages = new ArrayList<GroupMessage>();

	String voiceFilePath = null;

	AudioPlayer audioSession = null;
	AudioConfig audioConfig = null;
	boolean scrollToBottom = false;

	// 上传录音,发送文本消息
	Handler voiceUploadHandler = new CommentListHandler(
			ConmentListActivity.this);
	Handler textSendHandler = new SendStatusHandler(ConmentListActivity.this);
	private Handler refreshHandler = new ErrorHandler(ConmentListActivity.this);

	private Handler adapterHandler = new VoiceResultHandler(ConmentListActivity.this);

	protected String pendingText = "";
	boolean loading = false;

	/**
	 * When equal to "talk", sendVoiceMessage only restores the button background and sends
	 * nothing.
	 */
	String mode = "";

	public void setTopLeftAction(String label, View.OnClickListener listener) {
		// A null listener hides the button entirely.
		if (listener == null) {
			topLeftButton.setVisibility(View.GONE);
		} else {
			topLeftButton.setVisibility(View.VISIBLE);
			topLeftButton.setOnClickListener(listener);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_comment_list_new);

		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			adId = extras.getString("AD_ID");
			Logger2.logInfo("mAdsID:", adId);
			entityType = extras.getString("ENTITY_TYPE");
			pageTitle = extras.getString("title");//当前需要评论的内容的标题
			starFlag = extras.getString("ISSTAR");
			isFromNotice = extras.getBoolean("isComeNotice");
		}

		// titleView must be bound before initDateAndViews(), because initViews() writes the title into it.
		titleView = (TextView) findViewById(R.id.title);
		topLeftButton = (ImageButton) findViewById(R.id.top_left);
		topRightButton = (Button) findViewById(R.id.top_right);

		bottomBar = findViewById(R.id.rl_bottom);

		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		// initDateAndViews() binds the buttons and panels that setListeners() dereferences, so it must
		// stay ahead of it. It also reads starFlag and pageTitle, so the extras must already be
		// read.
		initDateAndViews();
		initMessageList();
		// A page size of 10 matches the "10" that requestMessages asks the loader for.
		listLoadHandler = createLoadHandler(messageList, messageAdapter, footerMoreText,
				footerProgress, 10);

		// Option 1 makes handleMessageResult replace the list rather than append to it.
		requestMessages(1, listLoadHandler, 1, "", false, "");

		setListeners();
	}

	protected void setListeners() {
		setTopLeftAction("返回", new BackClickListener(this));
		topRightButton.setOnClickListener(new NoOpClickListener(this));
		messageButton.setOnClickListener(this);
		sendSpeakButton.setOnClickListener(this);
		sendMenuButton.setOnClickListener(this);

		facePanelGrid.setOnItemClickListener(new FaceClickListener(this));

		sendSpeakMessageButton.setOnLongClickListener(new VoiceLongClickListener(this));
		sendSpeakMessageButton.setOnTouchListener(new VoiceTouchListener(this));
		inputEdit.setOnClickListener(new ConmentInputClickListener(this));
	}

	/**
	 * Outside "talk" mode, voiceFilePath must be non-null. The entry shows only the file name
	 * after the last '/', so "/rec/a.amr" gives "a.amr". The duration is recordStopTime minus
	 * recordStartTime in milliseconds, and it is sent as a string.
	 */
	final void sendVoiceMessage() {
		if (mode.equals("talk")) {
			sendSpeakMessageButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_style_blue));
		} else {
			sendSpeakMessageButton.setBackgroundDrawable(getResources().getDrawable(
					R.drawable.btn_style_white));
			GroupMessage m = new GroupMessage();
			m.setNickname(currentTimeString());
			m.setEnabled(true);
			m.setExtra(voiceFilePath.substring(voiceFilePath.lastIndexOf("/") + 1));
			m.setContent(voiceFilePath.substring(voiceFilePath.lastIndexOf("/") + 1));
			recordStopTime = System.currentTimeMillis();
			long duration = recordStopTime - recordStartTime;
			m.setMessageType(GroupMessage.MessageType.voice);
			m.setTimestamp(duration);
			m.setRemark(UUID.randomUUID().toString());
			m.setCode(SdkApplication.getInstance().cnName);
			m.setDisplayName(SdkApplication.getInstance().photoName);
			messages.add(m);
			messageAdapter.notifyDataSetChanged();
			inputEdit.setText("");
			ChatMessage cm = new ChatMessage();
			cm.setContent(voiceFilePath.substring(voiceFilePath.lastIndexOf("/") + 1));
			cm.setType("VOICE");
			cm.setRemark(m.getRemark());
			cm.setDuration("" + duration);
			cm.setCreateTime(currentTimeString());
			// Scrolls to the item just appended so the new voice entry is visible.
			messageList.setSelection(messageList.getCount() - 1);
			try {
				// Holds the calling thread for 500 ms before the upload is started.
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			new FileUploader(voiceUploadHandler, cm).upload(voiceFilePath);
		}
	}

	/**
	 * Fields are not zero-padded and Calendar.MONTH is zero-based, hence the +1. Month 3, day 5 at
	 * 9:07 gives "YYYY-3-5 9:7" with the year in front. The result is stored as nickname and
	 * createTime.
	 */
	final String currentTimeString() {
		Calendar c = Calendar.getInstance();
		String year = String.valueOf(c.get(Calendar.YEAR));
		String month = String.valueOf(c.get(Calendar.MONTH) + 1);
		String day = String.valueOf(c.get(Calendar.DAY_OF_MONTH));
		String hour = String.valueOf(c.get(Calendar.HOUR_OF_DAY));
		String minute = String.valueOf(c.get(Calendar.MINUTE));
		StringBuffer sb = new StringBuffer();
		sb.append(year + "-" + month + "-" + day + " " + hour + ":" + minute);
		return sb.toString();
	}

	public void initDateAndViews() {
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		// Kept zero-based here, unlike currentTimeString.
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DAY_OF_MONTH);
		initViews();
	}

	public void initViews() {
		ratingBar = (RatingBar) findViewById(R.id.ratingBar1);
		messageButton = (Button) findViewById(R.id.MessageButton);

		sendMenuButton = (Button) findViewById(R.id.btn_send_menu);
		appPanelGrid = (GridView) findViewById(R.id.chatting_app_panel);
		facePanelGrid = (GridView) findViewById(R.id.tweet_pub_faces);

		sendSpeakMessageButton = (Button) findViewById(R.id.btn_send_speak_message);
		sendSpeakButton = (Button) findViewById(R.id.btn_send_speak);
		inputEdit = (EditText) findViewById(R.id.et_sendmessage);
		inputEdit.setVisibility(View.VISIBLE);

		faceAdapter = new FaceAdapter(this);
		facePanelGrid.setAdapter(faceAdapter);

		appPanelAdapter = new AppPanelAdapter(this, this);
		appPanelGrid.setAdapter(appPanelAdapter);
		
		// Only the exact string "1" shows the stars. addMessagesFromList can later override this
		// from the first loaded comment.
		if ("1".equals(starFlag)) {
			ratingBar.setVisibility(View.VISIBLE);
		} else {
			ratingBar.setVisibility(View.GONE);
		}
		if (pageTitle != null && !"".equals(pageTitle)) {
			titleView.setText(pageTitle);
		}else{
			titleView.setText("评价列表");
		}

	}

	public void showAppPanel() {
		// A non-null tag marks the app panel as open; onClick toggles on this tag, not on
		// visibility.
		sendMenuButton.setTag(1);

		appPanelGrid.setVisibility(View.VISIBLE);
		facePanelGrid.setVisibility(View.GONE);
	}

	public void hideAppPanel() {
		sendMenuButton.setTag(null);
		appPanelGrid.setVisibility(View.GONE);
	}

	@Override
	public void onPicClick() {
		hideAppPanel();
		showImageSourceDialog(new CharSequence[] { getString(R.string.img_from_album),
				getString(R.string.img_from_camera) });
	}

	public void showImageSourceDialog(CharSequence[] items) {
		new AlertDialog.Builder(this).setTitle(R.string.ui_insert_image)
				.setIcon(android.R.drawable.btn_star).setItems(items, new ImageSourceListener(this))
				.create().show();
	}

	@Override
	public void onExpressionClick() {
		// Clearing the tag makes the next menu tap open the app panel again.
		sendMenuButton.setTag(null);
		facePanelGrid.setVisibility(View.VISIBLE);
		appPanelGrid.setVisibility(View.GONE);
	}

	
	public void hideFacePanel() {
		facePanelGrid.setVisibility(View.GONE);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean result = false;
		// Back presses are consumed on key-down and close one layer at a time: first the app
		// panel, then the face panel, and only then the activity.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			result = true;
			if (appPanelGrid.getVisibility() == View.VISIBLE) {
				hideAppPanel();
			} else if (facePanelGrid.getVisibility() == View.VISIBLE) {
				hideFacePanel();
			} else {
				finish();
			}
		}
		if (!result) {
			result = super.dispatchKeyEvent(event);
		}
		return result;
	}

	@Override
	public void onClick(View v) {
		int k = v.getId();
		if (k == R.id.btn_send_speak) {
			// A GONE input field means voice mode is active, so this branch switches to typing.
			if (inputEdit.getVisibility() == View.GONE) {
				inputEdit.setVisibility(View.VISIBLE);
				sendSpeakMessageButton.setVisibility(View.GONE);
				sendSpeakButton.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.chatting_setmode_voice_btn));
				inputEdit.requestFocus();
				inputMethodManager.showSoftInput(inputEdit, 0);

				// Hides at most one panel, checking the app panel first.
				if (appPanelGrid.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facePanelGrid.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				}
			} else {
				inputEdit.setVisibility(View.GONE);
				sendSpeakMessageButton.setVisibility(View.VISIBLE);
				sendSpeakButton.setBackgroundDrawable(getResources().getDrawable(
						R.drawable.chatting_setmode_keyboard_btn));
				inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			}
		} else if (k == R.id.btn_send_menu) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (sendMenuButton.getTag() == null) {
				showAppPanel();
			} else {
				hideAppPanel();
			}
		} else if (k == R.id.MessageButton) {
			sendTextMessage();
		} else if (k == R.id.top_left) {
			finish();
		}
	}

	/**
	 * Three cases. With text, the text is posted and a non-zero rating is reset and hidden. With
	 * no text and rating 0, nothing is sent. With no text and rating 4, the posted text becomes
	 * "我打了4分！". The rating is cut to an int and always sent, even as "0".
	 */
	private void sendTextMessage() {
		String message = inputEdit.getText().toString();
		GroupMessage msg = new GroupMessage();
		msg.setRemark(UUID.randomUUID().toString());
		msg.setExtra(message);
		msg.setNickname(currentTimeString());
		msg.setEnabled(true);
		msg.setMessageType(MessageType.text);
		msg.setVisible(true);
		msg.setCode(SdkApplication.getInstance().cnName);
		msg.setDisplayName(SdkApplication.getInstance().photoName);

		ChatMessage cm = new ChatMessage();
		cm.setRemark(msg.getRemark());
		// Copied before the rating-only branch changes message, so cm keeps the typed text. The
		// text actually posted is the message argument given to send.
		cm.setContent(msg.getExtra());
		cm.setType("TXT");
		cm.setDuration("0");
		cm.setCreateTime(msg.getNickname());

		String ratingBarNumbr=String.valueOf((int)ratingBar.getRating());
		if (message.length() > 0) {
			if(!"0".equals(ratingBarNumbr)){
				ratingBar.setVisibility(View.GONE);
				ratingBar.setRating(0);
			}
			messages.add(msg);
			messageAdapter.notifyDataSetChanged();
		} else {
			if ("0".equals(ratingBarNumbr)) {
				return;
			} else {
				ratingBar.setVisibility(View.GONE);
				message = "我打了" + ratingBarNumbr + "分！";
				msg.setExtra(message);
				messages.add(msg);
				messageAdapter.notifyDataSetChanged();
				ratingBar.setRating(0);
			}
		}

		
		inputEdit.setText("");
		messageList.setSelection(messageList.getCount() - 1);
		ChatMessageSender sender = new ChatMessageSender(textSendHandler, cm);
		sender.send(message, "TXT", adId, SdkApplication.getUserId(),ratingBarNumbr,entityType, "0");
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results are handled. Request 1 starts ThumbnailThread without the result
		// intent; request 0 passes data to ImageLoadThread.
		if (resultCode == RESULT_OK) {
			PicSendHandler picHandler = new PicSendHandler(
					ConmentListActivity.this);
			if (requestCode == 1) {
				new ThumbnailThread(ConmentListActivity.this, picHandler).start();
			} else if (requestCode == 0) {
				Thread t = new ImageLoadThread(this, data, picHandler);
				t.start();
			}
		}
	}

	private Handler createLoadHandler(PullToRefreshListView listView, BaseAdapter adapter,
			TextView moreText, ProgressBar progressBar, int pageSize) {
		return (new LoadHandler(ConmentListActivity.this, progressBar, listView, moreText,
				pageSize, adapter));
	}

	private void initMessageList() {
		messageList = (PullToRefreshListView) findViewById(R.id.frame_listview_repair_item);
		messageAdapter = new TalkMessageAdapter(this, messages,adapterHandler);
		messageAdapter.setListView(messageList);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);

		// Added before setAdapter, which ListView needs on older Android releases for a footer to
		// show.
		messageList.addFooterView(footerView);
		messageList.setAdapter(messageAdapter);
		messageList.setOnItemLongClickListener(new ItemLongClickListener(this));
		messageList.setOnScrollListener(new ScrollListener(this));
		messageList.setOnRefreshListener(new RefreshListener2(this));

	}

	/**
	 * The loader is built once with the first handler passed in. Later calls reuse it and ignore
	 * listHandler, and readFlag, refreshing and topicId are not passed on.
	 */
	final void requestMessages(int requestPage, Handler listHandler, int option, String readFlag,
			boolean refreshing, String topicId) {

		if (messageRequest == null) {
			messageRequest = new CommentListLoader(listHandler);
		}

		messageRequest.loadComments("" + requestPage, "10", adId,option,entityType);

	}

	final void handleMessageResult(int total, Object result, int requestOption) {

		ChatListResult messageResult = null;
		// Options 1, 2, 4 and 5 replace the list. Option 3 appends an older page: after a first
		// page with total 10, a second with 10 leaves pageNumber at 20. Other options are ignored.
		switch (requestOption) {
		case 1:
		case 2:
		case 4:
		case 5:
			messageResult = (ChatListResult) result;
			pageNumber = total;
			messages.clear();
			addMessagesFromList(messageResult.getComments());
			break;
		case 3:
			messageResult = (ChatListResult) result;
			pageNumber += total;
			addMessagesFromList(messageResult.getComments());
			break;
		}
	}

	protected void addMessagesFromList(List<Comment> lst) {

		// Star visibility follows only the first comment of the page; an empty page leaves it
		// unchanged.
		if (lst.size() > 0) {
			//当前记录是否可以评分
			if ("1".equals(lst.get(0).getIsStar())) {
				ratingBar.setVisibility(View.VISIBLE);
			}else{
				ratingBar.setVisibility(View.GONE);
			}
		}

		for (int i = 0; i < lst.size(); i++) {

			GroupMessage msg = new GroupMessage();
			String msgType="";
			// A null or empty type is treated as text. A type other than TXT, IMAGE or VOICE gets
			// no content or message type.
			if (lst.get(i).getType() == null || "".equals(lst.get(i).getType())) {
				msgType = "TXT";
			}else{
				msgType = lst.get(i).getType();
			}
			if (msgType.equals("TXT")) {
				msg.setExtra(lst.get(i).getContent());
				msg.setMessageType(MessageType.text);
			} else if (msgType.equals("IMAGE")) {
				msg.setExtraInfo(lst.get(i).getContent());
				msg.setMessageType(MessageType.pic);
			} else if (msgType.equals("VOICE")) {
				String  path=lst.get(i).getContent();
				msg.setContent(path);
				// With no '/', lastIndexOf returns -1, so the whole path is kept.
				msg.setExtra(path.substring(path.lastIndexOf("/")+1));
				msg.setMessageType(MessageType.voice);
				msg.setTimestamp(StringUtils.parseDuration(lst.get(i).getLength()));
			}
			// The GroupMessage fields are reused: code holds the nick name and nickname holds the
			// creation time, matching what local sends store.
			msg.setDisplayName(lst.get(i).getPhotoName());
			msg.setCode(lst.get(i).getNickName());
			msg.setNickname(lst.get(i).getCreateTime());
			// Inserting each item at index 0 reverses the page: [a,b,c] becomes [c,b,a] ahead of
			// the existing entries.
			messages.add(0, msg);
		}

	}

	public void openRelatedPages() {
		// Broadcasts fixed action strings for each entity type; unknown types send nothing. From a
		// notice, the activity type calls deleteOldFiles with the per-user "activityslist_" prefix
		// instead of the offer broadcast. The detail broadcast is sent either way.
		if ("MOB_BASE_ACTIVTY".equals(entityType)) {
			if(isFromNotice){
				SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(),System.currentTimeMillis(),
				"activityslist_"+SdkApplication.getUserId());
			}else{				
				Intent intent = new Intent();
				intent.setAction("com.bralevex.sdk.ui.helpself.OfferActivity");
				sendBroadcast(intent);
			}

			Intent intent = new Intent();
			intent.setAction("com.bralevex.sdk.ui.helpself.MovieDetailActivity");
			sendBroadcast(intent);
		} else if ("MOB_YEL_PAGES".equals(entityType)) {
			Intent intent = new Intent();
			intent.setAction("com.bralevex.sdk.ui.talk.GroupContainer.CompanyList.LookCompanyIntroActivity");
			sendBroadcast(intent);

			Intent detailIntent = new Intent();
			detailIntent.setAction("com.bralevex.sdk.ui.talk.GroupContainer.Company.LookCompanyIntroActivity");
			sendBroadcast(detailIntent);
		} else if ("PERSONS".equals(entityType)) {
			Intent intent = new Intent();
			intent.setAction("com.bralevex.sdk.ui.talk.GroupContainer.PersonList.LookCompanyIntroActivity");
			sendBroadcast(intent);

			Intent detailIntent = new Intent();
			detailIntent.setAction("com.bralevex.sdk.ui.talk.GroupContainer.Person.LookCompanyIntroActivity");
			sendBroadcast(detailIntent);
		}else if("MOB_BASE_BOOK".equals(entityType)){
			Intent intent = new Intent();
			intent.setAction("com.bralevex.sdk.ui.set.BookOnlineActivity");
			sendBroadcast(intent);	
		}else if ("MOB_YEL_NOTICES".equals(entityType)) {
			Intent intent = new Intent();
			intent.setAction("com.bralevex.sdk.ui.notification.NotifationActivity");
			sendBroadcast(intent);

			Intent detailIntent = new Intent();
			detailIntent.setAction("com.bralevex.sdk.ui.notification.NoticeDetailActivity");
			sendBroadcast(detailIntent);
		}
	}

	void showMessageMenu(GroupMessage msg, View anchor) {
		// Item 1 deletes and is offered only for messages not marked visible. Item 2 copies and is
		// offered for text. The menu opens only if at least one item was added.
		boolean show = false;
		ActionDialog menu = new ActionDialog(ConmentListActivity.this, 0);
		if (!msg.isVisible()) {
			show = true;
			menu.addItem(new ActionMenuItem(1, "删除"));
		}

		if (msg.getMessageType() == MessageType.text) {
			show = true;
			menu.addItem(new ActionMenuItem(2, "复制"));
		}

		if (show) {
			menu.show(anchor);
		}

		menu.setMessage(msg);
		menu.setListener(new MessageMenuListener(this, msg));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Released only if a player was ever created.
		if (audioSession != null) {
			audioSession.release();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
	}
}

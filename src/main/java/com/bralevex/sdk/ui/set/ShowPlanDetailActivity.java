/*
 * Shows one work plan, passed as a PlanItem under the "works" extra, with its fields above a
 * message thread where the user can send text, voice, images and a star rating. onCreate reads the
 * extras, wires the views, builds the list and its load handler, then asks WorkPlanContentHandler
 * for page 1. The handler passes pages to onLoaded, which fills the shared messages list behind
 * TalkMessageAdapter. Each send adds a GroupMessage to that list at once and hands a ChatMessage
 * with the same random remark to ContextRequestHandler or FileUploader. Plan edits come back
 * through onActivityResult with request code 11.
 */
package com.bralevex.sdk.ui.set;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ListResult3;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.messaging.CountRequest;
import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.notification.ConmentListActivity;
import com.bralevex.sdk.ui.repair.adapter.TalkMessageAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter;
import com.bralevex.sdk.ui.set.adapter.AppPanelAdapter.AppPanelListener;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.FaceAdapter;
import com.bralevex.sdk.widget.ActionDialog;
import com.bralevex.sdk.widget.ActionMenuItem;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.workplan.ContextRequestHandler;
import com.bralevex.sdk.workplan.WorkPlanContentHandler;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;

/**
 * AppPanelAdapter is built with this activity as its listener, so onPicClick and onExpressionClick
 * are called back from the app panel grid.
 */
public class ShowPlanDetailActivity extends ShareActivity implements
		OnClickListener, AppPanelListener {
	/**
	 * Not set in this class; sendVoiceMessage subtracts it from the current time to get the clip
	 * length in milliseconds.
	 */
	long recordStartTime;
	private long recordEndTime;
	private TextView editTitle, editPeople, editStartTime,
			editUseTime, editBudget, editCreator, editObject;
	TextView editAddress;
	/**
	 * year, month and day are taken in initDateAndViews; month holds Calendar.MONTH, which is
	 * zero-based.
	 */
	private int year;
	private int month;
	private int day;
	protected ImageButton topLeftButton;
	protected Button topRightButton;
	protected TextView titleView;
	private TextView textTitle, textStartTime, textUseTime;
	private WorkPlanContentHandler contentHandler;
	private View layoutTitle;
	PlanItem plan;
	/**
	 * The plan state; only "CREATE", in any letter case, can enable the edit button in onCreate.
	 */
	private String status;
	View layoutPeople, layoutAddress, layoutStartTime, layoutUseTime,
			layoutBudget, layoutCreator, layoutObject;
	protected String defaultText = "";
	boolean isSending = false;
	boolean isEditing = false;
	boolean isLoading = false;
	EditText messageInput;
	private View bottomBar;
	private Button sendButton, speakMessageButton, speakButton;
	Button sendMenuButton;
	GridView appPanel;
	GridView facePanel;
	FaceAdapter faceAdapter;
	InputMethodManager inputMethodManager;
	/**
	 * When this equals "talk", sendVoiceMessage only restores the button style and sends nothing.
	 */
	String chatMode = "";
	/**
	 * Backs messageAdapter. Sends append rows at the end, while appendMessages inserts loaded rows
	 * at index 0.
	 */
	List<GroupMessage> messages = new ArrayList<GroupMessage>();
	/**
	 * voicePath must hold the recorded file before sendVoiceMessage runs outside "talk" mode,
	 * since it is cut after its last "/".
	 */
	String pendingPath, fileName, voicePath = null;
	AudioPlayer player = null;
	AudioConfig recorder = null;
	/**
	 * voiceHandler gets FileUploader results, noticeHandler gets the CountRequest reply and
	 * sendHandler gets the ContextRequestHandler reply for text.
	 */
	Handler voiceHandler = new SendMessageHandler(this);
	private Handler noticeHandler = new RefreshHandler(this);
	Handler sendHandler = new StatusHandler(this);
	String fromSource = null;
	File mediaFile;

	/**
	 * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
	 */
	private final BroadcastReceiver mediaReceiver = new MediaScanReceiver(this);

	/**
	 * A null listener hides the back button. Otherwise the button is shown and the listener is
	 * attached.
	 */
	public void setLeftAction(String text, OnClickListener listener) {
		if (listener == null) {
			topLeftButton.setVisibility(View.GONE);
		} else {
			topLeftButton.setVisibility(View.VISIBLE);
			topLeftButton.setOnClickListener(listener);
		}
	}

	private AppPanelAdapter appAdapter;
	PullToRefreshListView messageList;
	TalkMessageAdapter messageAdapter;
	RatingBar ratingBar;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	/**
	 * Set by onLoaded: a full reload stores loadMode here, and an append adds loadMode to it.
	 */
	int pageIndex;
	Handler loadHandler;
	/**
	 * Filled only from the edit result. Each defaults to 0 when its extra is absent.
	 */
	double latitude, longitude;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter intentFilter = new IntentFilter(
				Intent.ACTION_MEDIA_SCANNER_STARTED);
		intentFilter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		// Media scanner broadcasts carry a file URI. An IntentFilter with no data scheme does not
		// match intents that carry data, so without this line the receiver would get nothing.
		intentFilter.addDataScheme("file");
		registerReceiver(mediaReceiver, intentFilter);
		setContentView(ResourceIds.Layout.set_show_work_plan);
		// The caller must supply the plan, because it is dereferenced on the next line.
		plan = (PlanItem) getIntent().getSerializableExtra("works");
		status = plan.getState();
		String isEdit = this.getIntent().getStringExtra("isEdit");
		fromSource = this.getIntent().getStringExtra("from");
		String read = this.getIntent().getStringExtra("read");
		this.getIntent().getStringExtra("other");

		titleView = (TextView) findViewById(ResourceIds.Id.title);

		topLeftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		topRightButton = (Button) findViewById(ResourceIds.Id.top_right);
		ratingBar = (RatingBar) findViewById(ResourceIds.Id.ratingBar1);
		// Any "isEdit" extra hides the edit button. Without it, the button turns into an edit
		// action only for the creator of a TEAM plan still in CREATE state, and any "from" extra
		// hides it again.
		if (isEdit != null) {
			topRightButton.setVisibility(View.GONE);
		} else {
			if ((("CREATE").equalsIgnoreCase(status))
					&& ("TEAM".equals(plan.getType()))
					&& SdkApplication.getUserId().equals(plan.getUserId())) {
				topRightButton.setVisibility(View.VISIBLE);
				topRightButton.setText("编辑");
				topRightButton.setOnClickListener(new MenuClickListener(1));
			}
			if (fromSource != null) {
				topRightButton.setVisibility(View.GONE);
			}
		}

		bottomBar = findViewById(ResourceIds.Id.rl_bottom);
		inputMethodManager = (InputMethodManager) this
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// Marks the notice as read. If "notice_id" is missing, the + "" turns null into the text
		// "null" before sending.
		if (read != null && "1".equals(read)) {
			new CountRequest(this, noticeHandler).sendRequest(
					this.getIntent().getStringExtra("notice_id") + "",
					SdkApplication.getUserId());
		}
		// Only a star flag of "1" shows the rating bar that sendTextMessage reads.
		if ("1".equals(plan.getStarFlag())) {
			ratingBar.setVisibility(View.VISIBLE);
		} else {
			ratingBar.setVisibility(View.GONE);
		}
		// Order matters. initDateAndViews looks up the views that setListeners wires, and
		// initMessageList creates the list, adapter and footer views that the load handler takes.
		// Swapping these calls passes nulls.
		initDateAndViews();
		initMessageList();
		// A page size of 10 here matches the "10" that loadPlans sends.
		loadHandler = createLoadHandler(messageList, messageAdapter,
				footerMoreText, footerProgress, 10);
		// Page 1 with type 1. refreshData asks for the same page with type 2.
		loadPlans(1, loadHandler, 1, "", false, "");
		setListeners();
	}

	protected void setListeners() {

		setLeftAction("返回", new ShowPlanDetailCloseListener(this));
		sendButton.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		sendMenuButton.setOnClickListener(this);
		facePanel.setOnItemClickListener(new ShowPlanDetailFaceListener(this));
		// The speak button gets both a long-click listener and a touch listener.
		speakMessageButton
				.setOnLongClickListener(new ShowPlanDetailVoiceListener(this));
		speakMessageButton.setOnTouchListener(new RecordTouchListener(this));
		messageInput.setOnClickListener(new HidePopupClickListener(this));
		messageInput.setOnFocusChangeListener(new SearchFocusListener(this));
		layoutPeople.setOnClickListener(new PersonsClickListener(this));
		layoutAddress.setOnClickListener(new LocationClickListener(this));
	}

	/**
	 * Outside "talk" mode it builds a voice row and uploads the clip. For "/x/y/a.amr", both extra
	 * and content become "a.amr". A 3500 ms gap between start and end goes to the row as its
	 * timestamp and to the upload as the duration "3500". One UUID remark ties the shown row to
	 * the ChatMessage.
	 */
	final void sendVoiceMessage() {
		if (chatMode.equals("talk")) {
			speakMessageButton.setBackgroundDrawable(getResources()
					.getDrawable(ResourceIds.Drawable2.btn_style_blue));
		} else {
			speakMessageButton.setBackgroundDrawable(getResources()
					.getDrawable(ResourceIds.Drawable2.btn_style_white));
			GroupMessage msg = new GroupMessage();
			msg.setNickname(currentTimeText());
			msg.setEnabled(true);
			msg.setExtra(voicePath.substring(voicePath.lastIndexOf("/") + 1));
			msg.setContent(voicePath.substring(voicePath.lastIndexOf("/") + 1));
			recordEndTime = System.currentTimeMillis();
			long decreTime = (recordEndTime
					- ShowPlanDetailActivity.this.recordStartTime);
			msg.setMessageType(GroupMessage.MessageType.voice);
			msg.setTimestamp(decreTime);
			msg.setRemark(UUID.randomUUID().toString());
			msg.setDisplayName(SdkApplication.getInstance().photoName);
			msg.setCode(SdkApplication.getInstance().cnName);
			messages.add(msg);
			messageAdapter.notifyDataSetChanged();
			messageInput.setText("");
			ChatMessage chatMessage = new ChatMessage();
			chatMessage.setContent(voicePath.substring(voicePath
					.lastIndexOf("/") + 1));
			chatMessage.setType("VOICE");
			chatMessage.setRemark(msg.getRemark());
			chatMessage.setDuration(decreTime + "");
			chatMessage.setCreateTime(currentTimeText());
			// Scrolls to the last row so the new voice message is in view.
			messageList.setSelection(messageList.getCount() - 1);
			// Blocks the calling thread for half a second before the upload. An interrupt only
			// prints the trace, and the upload still runs.
			try {
				Thread.sleep(500);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			new FileUploader(voiceHandler, chatMessage).upload(voicePath);
		}
	}

	/**
	 * Builds "year-month-day hour:minute" with no zero padding, so hour 9 and minute 5 give "9:5".
	 * One is added to the month because Calendar.MONTH starts at 0.
	 */
	final String currentTimeText() {
		Calendar calendar = Calendar.getInstance();
		String year = String.valueOf(calendar.get(Calendar.YEAR));
		String month = String.valueOf(calendar.get(Calendar.MONTH) + 1);
		String day = String.valueOf(calendar.get(Calendar.DAY_OF_MONTH));
		String hour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
		String min = String.valueOf(calendar.get(Calendar.MINUTE));
		return new StringBuffer()
				.append(new StringBuilder(String.valueOf(year)).append("-")
						.append(month).append("-").append(day).append(" ")
						.append(hour).append(":").append(min).toString())
				.toString();
	}

	/**
	 * Must run after setContentView and after plan is read, since initViews looks up views and
	 * fills them from plan.
	 */
	public void initDateAndViews() {
		Calendar c = Calendar.getInstance();
		year = c.get(Calendar.YEAR);
		month = c.get(Calendar.MONTH);
		day = c.get(Calendar.DATE);
		initViews();
	}

	public void initViews() {
		sendButton = (Button) findViewById(ResourceIds.Id.btn_send);
		sendMenuButton = (Button) findViewById(ResourceIds.Id.btn_send_menu);
		appPanel = (GridView) findViewById(ResourceIds.Id.chatting_app_panel);
		facePanel = (GridView) findViewById(ResourceIds.Id.tweet_pub_faces);
		speakMessageButton = (Button) findViewById(ResourceIds.Id.btn_send_speak_message);
		speakButton = (Button) findViewById(ResourceIds.Id.btn_send_speak);
		messageInput = (EditText) findViewById(ResourceIds.Id.et_sendmessage);
		// Starts in text mode. onClick on the speak button switches between this input and the
		// hold-to-speak button.
		messageInput.setVisibility(View.VISIBLE);
		faceAdapter = new FaceAdapter(this);
		facePanel.setAdapter(faceAdapter);
		appAdapter = new AppPanelAdapter(this, this);
		appPanel.setAdapter(appAdapter);
		editBudget = (TextView) findViewById(ResourceIds.Id.edit_budget);
		editTitle = (TextView) findViewById(ResourceIds.Id.edit_title);
		editPeople = (TextView) findViewById(ResourceIds.Id.edit_people);
		editStartTime = (TextView) findViewById(ResourceIds.Id.edit_start_datetime);
		editAddress = (TextView) findViewById(ResourceIds.Id.edit_address);
		editCreator = (TextView) findViewById(ResourceIds.Id.edit_creator);
		editObject = (TextView) findViewById(ResourceIds.Id.edit_object);
		layoutPeople = findViewById(ResourceIds.Id.layout_people);

		editUseTime = (TextView) findViewById(ResourceIds.Id.edit_usetime);
		layoutAddress = findViewById(ResourceIds.Id.layout_address);
		layoutObject = findViewById(ResourceIds.Id.layout_object);
		layoutTitle = findViewById(ResourceIds.Id.layout_title);
		layoutStartTime = findViewById(ResourceIds.Id.layout_start_datetime);
		layoutUseTime = findViewById(ResourceIds.Id.layout_usetime);
		layoutBudget = findViewById(ResourceIds.Id.layout_budget);
		layoutCreator = findViewById(ResourceIds.Id.layout_creator);
		textStartTime = (TextView) findViewById(ResourceIds.Id.text_start_datetime);
		textTitle = (TextView) findViewById(ResourceIds.Id.text_title);
		textUseTime = (TextView) findViewById(ResourceIds.Id.text_usetime);
		// Marks required fields with a red asterisk
		String textT = textTitle.getText().toString();
		// replace changes every "*" in the label, and Html.fromHtml renders the font tag as a
		// color span.
		String sss = textT.replace("*",
				"<font color=#ff0000>*</font>");
		textTitle.setText(Html.fromHtml(sss));
		String textST = textStartTime.getText().toString();
		String sssTime = textST.replace("*",
				"<font color=#ff0000>*</font>");
		textStartTime.setText(Html.fromHtml(sssTime));
		String textU = textUseTime.getText().toString();
		String sssUse = textU.replace("*",
				"<font color=#ff0000>*</font>");
		textUseTime.setText(Html.fromHtml(sssUse));

		editObject.setText(plan.getObjectName());
		titleView.setText("查看工作");
		editStartTime.setText(plan.getStartTime());
		// A null address shows the placeholder text. A null budget would print as "null" before
		// the currency suffix.
		editAddress.setText(plan.getAddress() == null ? "暂无" : plan.getAddress());
		editTitle.setText(plan.getTitle());
		editBudget.setText(plan.getBudget() + "元");
		editPeople.setText(plan.getUserNames());
		editCreator.setText(plan.getCreateUserName());
		// A use time equal to the string "null" relabels the field and shows usedHour instead.
		if (!"null".equals(plan.getUseTime())) {
			editUseTime.setText(plan.getUseTime() + "小时");
		} else {
			textUseTime.setText("预计");
			editUseTime.setText(plan.getUsedHour() + "小时");
		}
		layoutTitle.setOnClickListener(new ToggleViewsClickListener(this));
	}

	/**
	 * Tag 1 marks the app panel as open, and the send-menu branch of onClick reads it to toggle.
	 * Opening this panel closes the face panel, so only one is shown.
	 */
	public void showAppPanel() {
		sendMenuButton.setTag(1);
		appPanel.setVisibility(View.VISIBLE);
		facePanel.setVisibility(View.GONE);
	}

	/**
	 * Clearing the tag makes the next send-menu press open the panel again.
	 */
	public void hideAppPanel() {
		sendMenuButton.setTag(null);
		appPanel.setVisibility(View.GONE);
	}

	@Override
	public void onPicClick() {
		// Closes the panel before the dialog. The chosen source comes back through
		// onActivityResult with a request code other than 11.
		hideAppPanel();
		String[] imageSelections = new String[] {
				getString(ResourceIds.StringRes.img_from_album),
				getString(ResourceIds.StringRes.img_from_camera) };
		showImageDialog(imageSelections);
	}

	public void showImageDialog(CharSequence[] itemsList) {
		new AlertDialog.Builder(ShowPlanDetailActivity.this)
				.setTitle(ResourceIds.StringRes.ui_insert_image)
				.setIcon(android.R.drawable.btn_star)
				.setItems(itemsList, new ImageSourceClickListener(this)).create()
				.show();
	}

	/**
	 * Also clears the app panel tag, so the next send-menu press reopens the app panel rather than
	 * closing it.
	 */
	@Override
	public void onExpressionClick() {
		sendMenuButton.setTag(null);
		facePanel.setVisibility(View.VISIBLE);
		appPanel.setVisibility(View.GONE);
	}

	public void hideFacePanel() {
		facePanel.setVisibility(View.GONE);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back first closes the app panel, then the face panel. The screen finishes only when
		// neither is open. Coming from another source, it first sets result code 1. The key-down
		// is consumed in every case.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (appPanel.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else if (facePanel.getVisibility() == View.VISIBLE) {
					hideFacePanel();
				} else {
					if (fromSource != null) {
						setResult(1);
						finish();
					} else {
						finish();
					}
				}
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		// Switching to text mode shows and focuses the input. Switching to voice mode clears the
		// text and hides the soft keyboard. Either way any open panel is closed.
		if (id == ResourceIds.Id.btn_send_speak) {
			if (messageInput.getVisibility() == View.GONE) {
				messageInput.setVisibility(View.VISIBLE);
				messageInput.requestFocus();
				speakMessageButton.setVisibility(View.GONE);
				speakButton
						.setBackgroundDrawable(getResources()
								.getDrawable(
										ResourceIds.Drawable2.chatting_setmode_voice_btn));
				if (appPanel.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else {
					if (facePanel.getVisibility() == View.VISIBLE) {
						hideFacePanel();
					}
				}
			} else {
				messageInput.setText("");
				messageInput.setVisibility(View.GONE);
				speakMessageButton.setVisibility(View.VISIBLE);
				speakButton
						.setBackgroundDrawable(getResources()
								.getDrawable(
										ResourceIds.Drawable2.chatting_setmode_keyboard_btn));
				inputMethodManager
						.hideSoftInputFromWindow(v.getWindowToken(), 0);
				if (appPanel.getVisibility() == View.VISIBLE) {
					hideAppPanel();
				} else {
					if (facePanel.getVisibility() == View.VISIBLE) {
						hideFacePanel();
					}
				}
			}

		} else if (id == ResourceIds.Id.btn_send_menu) {
			// Forces text mode before toggling the app panel by its tag.
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			if (messageInput.getVisibility() == View.GONE) {
				messageInput.setVisibility(View.VISIBLE);
				speakMessageButton.setVisibility(View.GONE);
				speakButton
						.setBackgroundDrawable(getResources()
								.getDrawable(
										ResourceIds.Drawable2.chatting_setmode_voice_btn));
			}
			if (sendMenuButton.getTag() == null) {
				showAppPanel();
			} else {
				hideAppPanel();
			}
		} else if (id == ResourceIds.Id.btn_send) {
			sendTextMessage();
		} else if (id == ResourceIds.Id.top_left) {// 返回
			finish();
		}
	}

	/**
	 * The rating is cut to an int, so 3.5 stars becomes "3". Empty input with no rating returns
	 * without sending. Empty input with 3 stars sends the text "我打了3分！". Typed text is sent as
	 * written, with the star value as a separate parameter. Any rating hides and resets the bar,
	 * so a rating is sent once per visit.
	 */
	private void sendTextMessage() {
		String text = messageInput.getText().toString();
		GroupMessage msg = new GroupMessage();
		msg.setRemark(UUID.randomUUID().toString());
		msg.setExtra(text);
		msg.setNickname(currentTimeText());
		msg.setEnabled(true);
		msg.setMessageType(GroupMessage.MessageType.text);
		// Rows sent here are marked visible, so showMessageMenu offers them no delete item.
		msg.setVisible(true);
		msg.setDisplayName(SdkApplication.getInstance().photoName);
		msg.setCode(SdkApplication.getInstance().cnName);
		ChatMessage chatMessage = new ChatMessage();
		chatMessage.setRemark(msg.getRemark());
		chatMessage.setContent(msg.getExtra());
		chatMessage.setType("TXT");
		chatMessage.setDuration("0");
		chatMessage.setCreateTime(msg.getNickname());
		String star = String.valueOf((int) ratingBar.getRating());
		if (text.length() <= 0) {
			if (!"0".equals(star)) {
				ratingBar.setVisibility(View.GONE);
				text = "我打了" + star + "分！";
				msg.setExtra(text);
				messages.add(msg);
				messageAdapter.notifyDataSetChanged();
				ratingBar.setRating(0);
			} else {
				return;
			}
		} else {
			if (!"0".equals(star)) {
				ratingBar.setVisibility(View.GONE);
				ratingBar.setRating(0);
			}
			messages.add(msg);
			messageAdapter.notifyDataSetChanged();
		}
		messageInput.setText("");
		// Arguments in order: text, type "TXT", user id, plan id, "0", star value and working id.
		new ContextRequestHandler(this, sendHandler, chatMessage).request(
				text, "TXT", SdkApplication.getUserId(), plan.getPlanId(), "0", star,
				plan.getWorkingId());

	}

	/**
	 * Only RESULT_OK is handled. Code 11 is the edit screen from MenuClickListener, and its extras
	 * are copied into both plan and the views. Any other code is taken as an image pick and
	 * decoded on ImageLoadThread, which reports to ImageMessageHandler.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			if (requestCode == 11) {
				String title = data.getStringExtra("title");
				String planTime = data.getStringExtra("plan_time");
				String address = data.getStringExtra("address");
				// The edit screen returns the use time under "user_time".
				String useTime = data.getStringExtra("user_time");
				String budget = data.getStringExtra("budget");
				String names = data.getStringExtra("user_names");
				String customer = data.getStringExtra("customer");
				plan.setTitle(title);
				plan.setStartTime(planTime);
				plan.setAddress(address);
				plan.setUseTime(useTime);
				plan.setBudget(budget);
				plan.setUserNames(names);
				plan.setObjectName(customer);
				latitude = data.getDoubleExtra("latitude", 0);
				longitude = data.getDoubleExtra("longitude", 0);
				editStartTime.setText(planTime);
				editAddress.setText(address == null ? "暂无" : address);
				editTitle.setText(title);
				editUseTime.setText(useTime + "小时");
				textUseTime.setText("预计时间：");
				editBudget.setText(budget + "元");
				editPeople.setText(names);
				editObject.setText(customer);
			} else {
				ImageMessageHandler handler = new ImageMessageHandler(this);
				ImageLoadThread thread = new ImageLoadThread(this, requestCode, data,
						handler);
				thread.start();
			}
		}
	}

	private Handler getFaceHandler = new ShowPlanDetailErrorHandler(this);
	/**
	 * Passed to TalkMessageAdapter as the handler for item actions.
	 */
	private Handler getItemHandler = new ShowPlanDetailResultHandler(this);

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView moreView, ProgressBar footerProgress,
			int pageSize) {
		return new ListLoadHandler2(this, footerProgress, listView, moreView,
				pageSize, adapter);
	}

	/**
	 * The footer is added before setAdapter; older Android versions throw if addFooterView comes
	 * after an adapter is set.
	 */
	private void initMessageList() {
		messageList = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_repair_item);
		messageAdapter = new TalkMessageAdapter(this, messages, getItemHandler);
		messageAdapter.setListView(messageList);
		footerView = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);
		messageList.addFooterView(footerView);
		messageList.setAdapter(messageAdapter);
		messageList.setOnItemLongClickListener(new ItemLongClickListener(this));
		messageList.setOnScrollListener(new ListScrollListener(this));
		messageList.setOnRefreshListener(new RefreshListener(this));
	}

	final void loadPlans(int pageIndex, Handler handler, int type,
			String entityId, boolean isPublic, String addId) {
		// The content handler is created once with the first handler given. Later calls reuse it,
		// so their handler argument has no effect.
		if (contentHandler == null) {
			contentHandler = new WorkPlanContentHandler(handler);
		}
		contentHandler.loadContent(pageIndex + "", "10", plan.getPlanId(), type,
				isPublic, SdkApplication.getInstance().appId);
	}

	/** Reloads the thread from its first page, as a pull does (after a notice of the plan was read). */
	final void refreshData() {
		loadPlans(1, loadHandler, 2, "", false, "");
	}

	/**
	 * For what 1, 2, 4 and 5, the list is replaced and pageIndex becomes loadMode. For what 3, the
	 * page is added and loadMode is added to pageIndex, so page 1 plus 1 gives 2. Other codes are
	 * ignored. The cast needs a ListResult3 for the handled codes.
	 */
	final void onLoaded(int loadMode, Object obj, int what) {
		switch (what) {
		case 1:
		case 2:
		case 4:
		case 5: {
			ListResult3 result = (ListResult3) obj;
			this.pageIndex = loadMode;
			messages.clear();
			appendMessages(messages, result.getItems());
		}
			break;
		case 3: {
			ListResult3 result = (ListResult3) obj;
			this.pageIndex = this.pageIndex + loadMode;
			appendMessages(messages, result.getItems());
		}
			break;
		}
	}

	/** Adds the thread rows of a page to the shown messages (also used by WorkPlanDetailActivity). */
	static void appendMessages(List<GroupMessage> messages, List<ChatMessage> items) {
		for (int i = 0; i < items.size(); i++) {
			GroupMessage msg = new GroupMessage();
			if ((items.get(i).getType()).equals("TXT")) {
				msg.setExtra(items.get(i).getContent());
				msg.setMessageType(GroupMessage.MessageType.text);
			} else if ((items.get(i).getType()).equals("IMAGE")) {
				msg.setExtraInfo(items.get(i).getContent());
				msg.setMessageType(GroupMessage.MessageType.pic);
			} else if ((items.get(i).getType()).equals("VOICE")) {
				String path = items.get(i).getContent();
				msg.setContent(path);
				msg.setExtra(path.substring(path.lastIndexOf("/") + 1));
				msg.setMessageType(GroupMessage.MessageType.voice);
				// The voice duration string is turned into the timestamp by
				// StringUtils.parseDuration.
				msg.setTimestamp(StringUtils.parseDuration(items.get(i)
						.getDuration()));
			}
			msg.setDisplayName(items.get(i).getPhotoName());
			msg.setCode(items.get(i).getSenderName());
			msg.setNickname(items.get(i).getCreateTime());
			messages.add(0, msg);
		}
	}

	/**
	 * Delete is offered only for rows not marked visible, and copy only for text rows. The dialog
	 * is shown only if at least one item was added. The message and callback are set after show
	 * either way.
	 */
	final void showMessageMenu(GroupMessage msg, View anchorView) {
		ActionDialog actionDialog = new ActionDialog(this, 0);
		boolean show = false;
		if (!msg.isVisible()) {
			ActionMenuItem item1 = new ActionMenuItem(1, "删除");
			show = true;
			actionDialog.addItem(item1);
		}
		if (msg.getMessageType() == GroupMessage.MessageType.text) {
			ActionMenuItem item2 = new ActionMenuItem(2, "复制");
			show = true;
			actionDialog.addItem(item2);
		}
		if (show) {
			actionDialog.show(anchorView);
		}
		actionDialog.setMessage(msg);
		actionDialog.setListener(new MenuActionCallback(this, msg));
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player may never have been created, hence the null check.
		if (player != null) {
			player.release();
		}
		unregisterReceiver(mediaReceiver);
	}

	/**
	 * Action 1 opens the edit screen for request code 11, which onActivityResult handles. Action 2
	 * opens the comment list with the plan id, star flag and entity type "MOB_YEL_WORKPLAN".
	 */
	private class MenuClickListener implements OnClickListener {
		int action;

		public MenuClickListener(int action) {
			super();
			this.action = action;
		}

		@Override
		public void onClick(View v) {
			switch (action) {
			case 1:
				Intent intent = new Intent(ShowPlanDetailActivity.this,
						WorkPlanTitleActivity.class);
				intent.putExtra("work", ShowPlanDetailActivity.this.plan);
				startActivityForResult(intent, 11);
				break;
			case 2:
				Intent commentIntent = new Intent(ShowPlanDetailActivity.this,
						ConmentListActivity.class);
				Bundle b = new Bundle();
				b.putString("AD_ID", plan.getPlanId());
				b.putString("ISSTAR", plan.getStarFlag());
				b.putString("ENTITY_TYPE", "MOB_YEL_WORKPLAN");
				commentIntent.putExtras(b);
				ShowPlanDetailActivity.this.startActivity(commentIntent);
				break;
			default:
				break;
			}
		}
	}
}

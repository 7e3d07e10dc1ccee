package com.bralevex.sdk.ui.set;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.inputmethod.InputMethodManager;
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
import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.PhotoSourceListener;
import com.bralevex.sdk.ui.ShareActivity;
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
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.UUID;

/**
 * The thread of a plan just created (extras "work_id", the reply of AddWorkPlan "<working
 * id>-<plan id>", and "title"): its messages 10 a page, and text with a rating, hold-to-talk voice
 * and pictures sent to it, as on ShowPlanDetailActivity.
 */
public class WorkPlanDetailActivity extends ShareActivity implements OnClickListener,
		AppPanelListener {
	/** The plan's id and its working record, both sent with each message. */
	String fileKey;
	String sessionKey;
	List<GroupMessage> messages = new ArrayList<GroupMessage>();
	PullToRefreshListView messageList;
	TalkMessageAdapter adapter;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	/** Messages loaded so far; the next page follows from it. */
	int currentPosition;
	boolean loaded = false;
	EditText inputEdit;
	RatingBar ratingBar;
	GridView picturePanel;
	GridView emojiPanel;
	FaceAdapter faceGrid;
	Button modeToggle;
	private Button sendButton, speakButton, speakMessageButton;
	InputMethodManager inputMethodManager;
	AudioPlayer audioPlayer;
	AudioConfig recorder;
	boolean recording = false;
	String mode = "";
	String recordPath;
	long recordStartTime;
	String sourcePath, thumbPath;
	File thumbFile;
	Handler resultHandler;
	Handler sendHandler = new WorkPlanDetailMessageHandler(this);
	Handler uploadHandler = new WorkPlanDetailSendHandler(this);
	private Handler playHandler = new WorkPlanDetailResultHandler(this);
	private WorkPlanContentHandler contentHandler;
	private final BroadcastReceiver mediaReceiver = new WorkPlanDetailMediaScanReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_STARTED);
		filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		filter.addDataScheme("file");
		registerReceiver(mediaReceiver, filter);
		setContentView(ResourceIds.Layout.set_work_plan_detail);
		String workId = getIntent().getStringExtra("work_id");
		String[] ids = workId.split("-");
		sessionKey = ids[0];
		fileKey = ids[ids.length - 1];
		((TextView) findViewById(ResourceIds.Id.title)).setText(getIntent().getStringExtra("title"));
		findViewById(ResourceIds.Id.top_right).setVisibility(View.GONE);
		ImageButton back = (ImageButton) findViewById(ResourceIds.Id.top_left);
		back.setOnClickListener(new WorkPlanDetailFinishClickListener(this));
		inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
		ratingBar = (RatingBar) findViewById(ResourceIds.Id.ratingBar1);
		sendButton = (Button) findViewById(ResourceIds.Id.btn_send);
		modeToggle = (Button) findViewById(ResourceIds.Id.btn_send_menu);
		speakButton = (Button) findViewById(ResourceIds.Id.btn_send_speak);
		speakMessageButton = (Button) findViewById(ResourceIds.Id.btn_send_speak_message);
		inputEdit = (EditText) findViewById(ResourceIds.Id.et_sendmessage);
		picturePanel = (GridView) findViewById(ResourceIds.Id.chatting_app_panel);
		picturePanel.setAdapter(new AppPanelAdapter(this, this));
		emojiPanel = (GridView) findViewById(ResourceIds.Id.tweet_pub_faces);
		faceGrid = new FaceAdapter(this);
		emojiPanel.setAdapter(faceGrid);
		emojiPanel.setOnItemClickListener(new WorkPlanDetailFaceItemClickListener(this));
		sendButton.setOnClickListener(this);
		modeToggle.setOnClickListener(this);
		speakButton.setOnClickListener(this);
		speakMessageButton.setOnLongClickListener(new WorkPlanDetailVoiceLongClickListener(this));
		speakMessageButton.setOnTouchListener(new WorkPlanDetailTouchListener(this));
		inputEdit.setOnClickListener(new WorkPlanDetailHideClickListener(this));
		inputEdit.setOnFocusChangeListener(new WorkPlanDetailFocusListener(this));

		messageList = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_repair_item);
		adapter = new TalkMessageAdapter(this, messages, playHandler);
		adapter.setListView(messageList);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		messageList.addFooterView(footerView);
		messageList.setAdapter(adapter);
		messageList.setOnItemLongClickListener(new WorkPlanDetailItemLongClickListener(this));
		messageList.setOnScrollListener(new WorkPlanDetailScrollListener(this));
		messageList.setOnRefreshListener(new WorkPlanDetailRefreshListener(this));
		resultHandler = new WorkPlanDetailListHandler(this, footerProgress, messageList, footerText, 10, adapter);
		loadPlans(1, resultHandler, 1, "", false, "");
	}

	/** Loads a page of the thread; the content handler keeps the handler of the first call. */
	final void loadPlans(int pageIndex, Handler handler, int mode, String key, boolean refresh, String other) {
		if (contentHandler == null) {
			contentHandler = new WorkPlanContentHandler(handler);
		}
		contentHandler.loadContent(pageIndex + "", "10", sessionKey, mode, refresh, SdkApplication.getInstance().appId);
	}

	/** Modes 1, 2, 4 and 5 replace the rows, mode 3 adds an older page above them. */
	final void applyItems(int count, Object result, int mode) {
		if (mode == 3) {
			currentPosition += count;
		} else if (mode == 1 || mode == 2 || mode == 4 || mode == 5) {
			currentPosition = count;
			messages.clear();
		} else {
			return;
		}
		ShowPlanDetailActivity.appendMessages(messages, ((ListResult3) result).getItems());
	}

	/** The id of the signed-in user. */
	final String getCurrentUserId() {
		return SdkApplication.getUserId();
	}

	private String now() {
		return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date());
	}

	/** A row of this user's, shown at once, before what it carries is sent. */
	private GroupMessage ownRow(GroupMessage.MessageType type) {
		GroupMessage row = new GroupMessage();
		row.setNickname(now());
		row.setEnabled(true);
		row.setMessageType(type);
		row.setRemark(UUID.randomUUID().toString());
		row.setDisplayName(SdkApplication.getInstance().photoName);
		row.setCode(SdkApplication.getInstance().cnName);
		return row;
	}

	/** The hold-to-talk button shows that it records. */
	final void prepareRecording() {
		speakMessageButton.setBackgroundResource(ResourceIds.Drawable2.btn_style_blue);
	}

	/** The recording ended: its row is shown and the file uploaded, then sent to the thread. */
	final void finishVoiceInput() {
		speakMessageButton.setBackgroundResource(ResourceIds.Drawable2.btn_style_white);
		String name = recordPath.substring(recordPath.lastIndexOf("/") + 1);
		long length = System.currentTimeMillis() - recordStartTime;
		GroupMessage row = ownRow(GroupMessage.MessageType.voice);
		row.setContent(name);
		row.setExtra(name);
		row.setTimestamp(length);
		messages.add(row);
		adapter.notifyDataSetChanged();
		ChatMessage chatMessage = new ChatMessage();
		chatMessage.setContent(name);
		chatMessage.setType("VOICE");
		chatMessage.setRemark(row.getRemark());
		chatMessage.setTargetCode(length + "");
		messageList.setSelection(messageList.getCount() - 1);
		try {
			// the recorder closes the file within a frame of being stopped
			Thread.sleep(500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		new FileUploader(uploadHandler, chatMessage).upload(recordPath);
	}

	/** Text, or with no text a rating as "我打了N分！"; nothing when there is neither. */
	private void sendText() {
		String text = inputEdit.getText().toString();
		String star = String.valueOf((int) ratingBar.getRating());
		if (text.length() == 0) {
			if ("0".equals(star)) {
				return;
			}
			text = "我打了" + star + "分！";
		}
		if (!"0".equals(star)) {
			ratingBar.setVisibility(View.GONE);
			ratingBar.setRating(0);
		}
		GroupMessage row = ownRow(GroupMessage.MessageType.text);
		row.setExtra(text);
		row.setVisible(true);
		messages.add(row);
		adapter.notifyDataSetChanged();
		inputEdit.setText("");
		ChatMessage chatMessage = new ChatMessage();
		chatMessage.setRemark(row.getRemark());
		chatMessage.setContent(text);
		chatMessage.setType("TXT");
		new ContextRequestHandler(this, sendHandler, chatMessage).request(text, "TXT", SdkApplication.getUserId(),
				fileKey, "0", star, sessionKey);
	}

	/** Delete for a message not sent, copy for a text. */
	final void showItemMenu(GroupMessage message, View anchor) {
		ActionDialog dialog = new ActionDialog(this, 0);
		if (!message.isVisible()) {
			dialog.addItem(new ActionMenuItem(1, "删除"));
		}
		if (message.getMessageType() == GroupMessage.MessageType.text) {
			dialog.addItem(new ActionMenuItem(2, "复制"));
		}
		dialog.setMessage(message);
		dialog.setListener(new WorkPlanDetailItemMenuListener(this, message));
		dialog.show(anchor);
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == ResourceIds.Id.btn_send) {
			sendText();
		} else if (id == ResourceIds.Id.btn_send_speak) {
			boolean toVoice = inputEdit.getVisibility() == View.VISIBLE;
			inputEdit.setVisibility(toVoice ? View.GONE : View.VISIBLE);
			speakMessageButton.setVisibility(toVoice ? View.VISIBLE : View.GONE);
			speakButton.setBackgroundResource(toVoice ? ResourceIds.Drawable2.chatting_setmode_keyboard_btn
					: ResourceIds.Drawable2.chatting_setmode_voice_btn);
			picturePanel.setVisibility(View.GONE);
			emojiPanel.setVisibility(View.GONE);
			modeToggle.setTag(null);
		} else if (id == ResourceIds.Id.btn_send_menu) {
			inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
			boolean show = modeToggle.getTag() == null;
			modeToggle.setTag(show ? 1 : null);
			picturePanel.setVisibility(show ? View.VISIBLE : View.GONE);
			emojiPanel.setVisibility(View.GONE);
		}
	}

	@Override
	public void onExpressionClick() {
		modeToggle.setTag(null);
		picturePanel.setVisibility(View.GONE);
		emojiPanel.setVisibility(View.VISIBLE);
	}

	@Override
	public void onPicClick() {
		modeToggle.setTag(null);
		picturePanel.setVisibility(View.GONE);
		new AlertDialog.Builder(this).setTitle(ResourceIds.StringRes.ui_insert_image)
				.setItems(new String[]{getString(ResourceIds.StringRes.img_from_album), getString(ResourceIds.StringRes.img_from_camera)},
						new PhotoSourceListener(this) {
							@Override
							protected void photoPath(String path) {
								sourcePath = path;
							}
						})
				.create().show();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (resultCode == RESULT_OK) {
			new WorkPlanImagePickThread(this, requestCode, data, new WorkPlanDetailImageHandler(this)).start();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (audioPlayer != null) {
			audioPlayer.release();
		}
		unregisterReceiver(mediaReceiver);
	}
}

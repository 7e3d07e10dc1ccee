package com.bralevex.sdk.ui.helpself;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.handler.ActivityDetailHandler;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.helpself.adapter.NoticeImageAdapter;
import com.bralevex.sdk.utils.ContactExport;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * One event (extra "news", a DetailInfo of the events list or of a notice): theme, times, place,
 * text, pictures and the count of people. "我要参加" joins it; once joined the button is "评价" and
 * opens the comment thread. Pictures can be added, the participants listed, and the event shared
 * by SMS (the first time after the phone's contacts were exported). The detail is reloaded on the
 * broadcast of this class's name; back returns to the caller ("change" tells the events list to
 * reload).
 */
public class MovieDetailActivity extends AbsSubActivity {

	/** The gallery's adapter, replaced on every bind. */
	static NoticeImageAdapter imageAdapter;

	DetailInfo detail;
	String uuid;
	String level;
	/** 0 from the events list, 1 from a notice ("index"). */
	int mode;
	boolean changed;
	boolean joined;
	boolean isComeNotice;
	Intent resultIntent;
	/** The exported contacts: {"userid", "contacts": [{"name", "phone"}]}. */
	JSONObject userInfo;

	TextView participantsText;
	TextView descLabel;
	TextView themeText;
	TextView startTimeText;
	TextView endTimeText;
	TextView contentText;
	TextView placeText;
	Button actionButton;
	Gallery imageListView;
	/** The picture names of the detail; imagePaths the ones the gallery shows. */
	List<String> imageList = new ArrayList<String>();
	Vector<String> imagePaths = new Vector<String>();

	Handler detailHandler = new MovieDetailHandler2(this);
	Handler loadHandler = new MovieFetchHandler(this);
	Handler joinHandler = new MovieJoinHandler(this);
	Handler syncHandler = new ExportZipHandler(this);
	Handler requestTag = new ContactPrefHandler(this);
	ActivityDetailHandler detailLoader;
	private BroadcastReceiver detailReceiver = new MovieDetailReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(detailReceiver, new IntentFilter(MovieDetailActivity.class.getName()));
		setContentView(R.layout.activity_movie_detail);
		resultIntent = getIntent();
		mode = resultIntent.getIntExtra("index", 0);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		participantsText = (TextView) findViewById(R.id.text_people);
		descLabel = (TextView) findViewById(R.id.text_img_intro);
		themeText = (TextView) findViewById(R.id.notice_detail_title);
		startTimeText = (TextView) findViewById(R.id.start_time_tv);
		endTimeText = (TextView) findViewById(R.id.end_time_tv);
		contentText = (TextView) findViewById(R.id.movie_detail_intr_content);
		placeText = (TextView) findViewById(R.id.text_content);
		actionButton = (Button) findViewById(R.id.tx_join);
		imageListView = (Gallery) findViewById(R.id.recreation_gallery);
		setTitleText("活动详情");
		setLeftButton("返回", new MovieDoneClickListener(this));
		setRightButton("刷新", new MovieDetailClickListener(this));
		actionButton.setOnClickListener(new CommentClickListener(this));
		participantsText.setOnClickListener(new MovieStatisticsClickListener(this));
		findViewById(R.id.btn_add_pic).setOnClickListener(new MovieAddPicClickListener(this));
		findViewById(R.id.btn_sms).setOnClickListener(new ShareSmsClickListener(this));
		detailHandler.sendEmptyMessage(0);
	}

	/** Shows the detail the caller passed, then fetches the current one. */
	final void bindDetail() {
		Message message = detailHandler.obtainMessage(1);
		Bundle data = new Bundle();
		data.putSerializable("activitydetail", detail);
		message.setData(data);
		message.sendToTarget();
		loadDetail();
	}

	/** Fetches the event again from the server (past the cache); MovieFetchHandler shows it. */
	final void loadDetail() {
		showProgress("正在加载...");
		if (detailLoader == null) {
			detailLoader = new ActivityDetailHandler(this, loadHandler);
		}
		detailLoader.load(uuid, 2, 0);
	}

	/** A tap on a picture opens it full size. */
	final void initImages() {
		imageListView.setOnItemClickListener(new MovieImageClickListener(this));
	}

	/** Returns to the screen that opened this one (the notice, after joining from it). */
	final void backToCaller() {
		backToSubActivity(null);
	}

	/** Pictures added (OfferAddPicActivity, result 2): the detail is fetched again to show them. */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2 && resultCode == 2) {
			changed = true;
			loadDetail();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(detailReceiver);
	}

	/** Splits the detail's pictures ("a.jpg;b.jpg") off the UI thread, then shows them. */
	class ImageLoadTask extends AsyncTask<String, Void, List<String>> {

		/** The gallery's list and adapter of this bind; a later bind has its own. */
		private final Vector<String> paths = imagePaths;
		private final NoticeImageAdapter adapter = imageAdapter;

		@Override
		protected List<String> doInBackground(String... params) {
			List<String> names = new ArrayList<String>();
			for (String name : detail.getContent().split(";")) {
				if (!StringUtils.isEmpty(name.trim())) {
					names.add(name.trim());
				}
			}
			return names;
		}

		@Override
		protected void onPostExecute(List<String> names) {
			imageList = names;
			paths.addAll(names);
			adapter.notifyDataSetChanged();
		}
	}

	/**
	 * Reads the phone's contacts (those with a number longer than 4 characters) into userInfo,
	 * then hands the given handler (ExportZipHandler) the export.
	 */
	class ContactSyncTask extends AsyncTask<Handler, Void, Handler> {

		@Override
		protected Handler doInBackground(Handler... handlers) {
			userInfo = ContactExport.read(MovieDetailActivity.this);
			return handlers[0];
		}

		@Override
		protected void onPostExecute(Handler handler) {
			handler.sendEmptyMessage(0);
		}
	}
}

package com.bralevex.sdk.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.Gallery;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.MediaInfo;
import com.bralevex.sdk.messaging.CountRequest;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.notification.adapter.ImageGalleryAdapter;
import com.bralevex.sdk.utils.ContactExport;

import org.json.JSONObject;

/**
 * One notice (extra "notice", a row of the notices tab): its title, time, level, text and
 * attached pictures (a picture opens ShowPhoto). Opened unread ("read" "1") it marks the notice
 * read, and back then returns result 1 so the tab reloads. "评论" opens the notice's comment
 * thread; "转发" forwards it (RecommendPeopleActivity), the first time after the phone's contacts
 * were exported (zipped and uploaded once, then the "contact" preference is set).
 */
public class NoticeDetailActivity extends AbsSubActivity {
	Intent intent;
	MediaInfo notice;
	/** The exported contacts: {"userid", "contacts": [{"name", "phone"}]}. */
	JSONObject payload;
	Handler refreshHandler = new ContactPrefHandler(this);
	private Handler exportHandler = new ExportHandler(this);
	private BroadcastReceiver noticeReceiver = new NoticeReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(noticeReceiver, new IntentFilter(NoticeDetailActivity.class.getName()));
		setContentView(R.layout.activity_notice_detail);
		intent = getIntent();
		notice = (MediaInfo) intent.getSerializableExtra("notice");
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		setTitleText("通知详情");
		setLeftButton("返回", new ReplyClickListener(this));
		setRightButton("转发", new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				forward();
			}
		});
		((TextView) findViewById(R.id.notice_detail_title)).setText(notice.getCoverUrl());
		((TextView) findViewById(R.id.notice_detail_time)).setText(notice.getArtist());
		((TextView) findViewById(R.id.notice_detail_leave)).setText(notice.getGenre());
		((TextView) findViewById(R.id.notice_detail_content)).setText(notice.getTitle());
		ImageGalleryAdapter galleryAdapter = new ImageGalleryAdapter(this);
		galleryAdapter.setPaths(notice.getTags());
		Gallery gallery = (Gallery) findViewById(R.id.gallery);
		gallery.setVisibility(notice.getTags().isEmpty() ? View.GONE : View.VISIBLE);
		gallery.setAdapter(galleryAdapter);
		gallery.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Intent photo = new Intent(NoticeDetailActivity.this, ShowPhoto.class);
				photo.putExtra("imageUrlArray", notice.getTags().toArray(new String[0]));
				photo.putExtra("index", position);
				startActivity(photo);
			}
		});
		findViewById(R.id.btn_comment).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent comments = new Intent(NoticeDetailActivity.this, ConmentListActivity.class);
				comments.putExtra("AD_ID", notice.getThumbnailUrl());
				comments.putExtra("ENTITY_TYPE", "MOB_YEL_NOTICES");
				comments.putExtra("title", notice.getCoverUrl());
				comments.putExtra("ISSTAR", notice.getLanguage());
				startActivity(comments);
			}
		});
		if ("1".equals(intent.getStringExtra("read"))) {
			new CountRequest(this, new NoticeDetailHandler(this)).sendRequest(intent.getStringExtra("notice_id"),
					SdkApplication.getUserId());
		}
	}

	/** Opens the forward screen, exporting the phone's contacts first unless that was done. */
	void forward() {
		if (!"1".equals(PreferenceManager.getDefaultSharedPreferences(this).getString("contact", "0"))) {
			showProgress("正在同步通讯录...");
			new Thread(new Runnable() {
				@Override
				public void run() {
					payload = ContactExport.read(NoticeDetailActivity.this);
					exportHandler.sendEmptyMessage(0);
				}
			}).start();
		}
		Intent people = new Intent(this, RecommendPeopleActivity.class);
		people.putExtra("notice_id", intent.getStringExtra("notice_id"));
		startActivity(people);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(noticeReceiver);
	}
}

package com.bralevex.sdk.ui.notification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.MediaInfo;
import com.bralevex.sdk.common.MediaInfoList;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.handler.ActivityDetailHandler;
import com.bralevex.sdk.messaging.NoticeListLoader;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.notification.adapter.NoticeAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.workplan.WorkPlanDetailHandler;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The notices tab: the user's unread notices on the first page and the read ones on the second,
 * each a list paged 10 at a time with pull-to-refresh. A row opens what it tells of: an event
 * (MovieDetailActivity), a work plan (ShowPlanDetailActivity) or the notice itself
 * (NoticeDetailActivity); an unread one is marked read there, and coming back with result 1
 * reloads both pages, as does this screen's own broadcast. Back twice leaves the app.
 */
public class NotifationActivity extends AbsSubActivity {
	public static String TAG = NotifationActivity.class.getSimpleName();

	boolean exitPending = false;
	/** The notice whose event is being fetched. */
	String pendingTag;
	List<View> pageViews = new ArrayList<View>();
	private ViewPager viewPager;
	private TextView[] tabTexts;
	NoticePage[] pages;
	private Handler exitHandler = new RefreshFlagHandler(this);
	private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			reload();
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		registerReceiver(refreshReceiver, new IntentFilter(NotifationActivity.class.getName()));
		setContentView(R.layout.activity_notifation_main);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		setLeftButton("", null);
		setTitleText("通知");

		LayoutInflater inflater = LayoutInflater.from(this);
		pageViews.add(inflater.inflate(R.layout.activity_un_read, null));
		pageViews.add(inflater.inflate(R.layout.activity_already_read, null));
		pages = new NoticePage[] {
				new NoticePage(1, (PullToRefreshListView) pageViews.get(0).findViewById(R.id.list_bus_ticket_result_notpay)),
				new NoticePage(0, (PullToRefreshListView) pageViews.get(1).findViewById(R.id.list_bus_ticket_result)) };
		tabTexts = new TextView[] { (TextView) findViewById(R.id.order_read_tv), (TextView) findViewById(R.id.order_no_read_tv) };
		viewPager = (ViewPager) findViewById(R.id.tabpager);
		viewPager.setAdapter(new NoticePagerAdapter(this));
		viewPager.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
			@Override
			public void onPageSelected(int position) {
				showTab(position);
			}
		});
		for (int i = 0; i < tabTexts.length; i++) {
			final int page = i;
			tabTexts[i].setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					viewPager.setCurrentItem(page);
				}
			});
		}
		showTab(0);
		for (NoticePage page : pages) {
			page.load(1, 1);
		}
	}

	private void showTab(int position) {
		for (int i = 0; i < tabTexts.length; i++) {
			tabTexts[i].setBackgroundResource(i == position ? R.drawable.tabclick : R.drawable.tabunclick);
			tabTexts[i].setTextColor(getResources().getColor(i == position ? R.color.tab_font_color_down : R.color.tab_font_color_up));
		}
	}

	/** Both pages again from page 1, from the server. */
	void reload() {
		for (NoticePage page : pages) {
			page.load(1, 2);
		}
	}

	/**
	 * Opens what the notice tells of. "read" 1 (a row of the unread page) has the screen opened
	 * mark the notice read.
	 */
	void open(MediaInfo notice, int read) {
		String noticeId = String.valueOf(notice.getDuration());
		if ("MOB_BASE_ACTIVTY".equals(notice.getUrl())) {
			pendingTag = noticeId;
			new ActivityDetailHandler(this, new MovieDetailHandler(this)).load(notice.getThumbnailUrl(), 2, read);
		} else if ("MOB_YEL_WORKPLAN".equals(notice.getUrl())) {
			new WorkPlanDetailHandler(new PlanDetailHandler(this)).loadDetail(notice.getThumbnailUrl(), notice.getPublisher(), read, noticeId);
		} else {
			Intent intent = new Intent(this, NoticeDetailActivity.class);
			intent.putExtra("notice", notice);
			intent.putExtra("read", String.valueOf(read));
			intent.putExtra("notice_id", noticeId);
			startActivityForResult(intent, 1);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 1 && resultCode == 1) {
			reload();
		}
	}

	/**
	 * While the menu shows, back is left to it. Otherwise the first press asks for a second one
	 * within 3 s, which leaves the app.
	 */
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() != KeyEvent.ACTION_DOWN || event.getKeyCode() != KeyEvent.KEYCODE_BACK) {
			return super.dispatchKeyEvent(event);
		}
		if (activityGroup != null && activityGroup.getSlidingMenu().isMenuShowing()) {
			return false;
		}
		if (exitPending) {
			SessionManager.getInstance().exitApp(this);
		} else {
			exitPending = true;
			Toast.makeText(this, "再按一次退出客户端", Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 3000);
		}
		return true;
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(refreshReceiver);
	}

	/** One page of notices: its list, footer and rows, and the loads into it. */
	final class NoticePage extends Handler implements AdapterView.OnItemClickListener, AbsListView.OnScrollListener,
			PullToRefreshListView.OnRefreshListener {
		/** GetMyNotices' state: 1 unread, 0 read. */
		final int state;
		final PullToRefreshListView list;
		final List<MediaInfo> items = new ArrayList<MediaInfo>();
		final NoticeAdapter adapter;
		final View footer;
		final TextView moreText;
		final ProgressBar progress;
		int page;

		NoticePage(int state, PullToRefreshListView list) {
			this.state = state;
			this.list = list;
			adapter = new NoticeAdapter(NotifationActivity.this, items);
			footer = getLayoutInflater().inflate(R.layout.listview_footer, null);
			moreText = (TextView) footer.findViewById(R.id.listview_foot_more);
			progress = (ProgressBar) footer.findViewById(R.id.listview_foot_progress);
			list.addFooterView(footer);
			list.setAdapter(adapter);
			list.setOnItemClickListener(this);
			list.setOnScrollListener(this);
			list.setOnRefreshListener(this);
		}

		/** Mode 1 first load (a stored page will do), 2 refresh, 3 the next page. */
		void load(int page, int mode) {
			new NoticeListLoader(NotifationActivity.this, this).loadNotices(String.valueOf(page), "10",
					SdkApplication.getUserId(), mode, false, state);
		}

		@Override
		public void handleMessage(Message msg) {
			progress.setVisibility(View.GONE);
			if (msg.what == 0) {
				List<MediaInfo> loaded = ((MediaInfoList) msg.obj).getItems();
				if (msg.arg1 == 3) {
					page++;
				} else {
					page = 1;
					items.clear();
				}
				items.addAll(loaded);
				boolean last = loaded.size() < 10 || msg.arg2 == 1;
				list.setTag(last ? 3 : 1);
				moreText.setText(items.isEmpty() ? R.string.load_empty : last ? R.string.load_full : R.string.load_more);
				adapter.notifyDataSetChanged();
				if (msg.arg1 == 2) {
					list.onRefreshComplete(getString(R.string.pull_to_refresh_update) + new Date().toLocaleString());
				}
			} else {
				list.setTag(4);
				moreText.setText(R.string.load_empty);
			}
			list.onRefreshComplete();
		}

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
			if (position == 0 || view == footer) {
				return;
			}
			MediaInfo notice = (MediaInfo) view.findViewById(R.id.read_title_tv).getTag();
			if (notice != null) {
				open(notice, state);
			}
		}

		@Override
		public void onRefresh() {
			load(1, 2);
		}

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
			list.onScrollStateChanged(view, scrollState);
			if (!items.isEmpty() && StringUtils.toInt(list.getTag()) == 1
					&& view.getPositionForView(footer) == view.getLastVisiblePosition()) {
				list.setTag(2);
				moreText.setText(R.string.load_ing);
				progress.setVisibility(View.VISIBLE);
				load(page + 1, 3);
			}
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
			list.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
		}
	}
}

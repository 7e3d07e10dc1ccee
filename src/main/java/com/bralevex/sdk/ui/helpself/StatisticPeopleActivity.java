/*
 * Shows a pull-to-refresh list of the people in one activity, loaded in pages of ten from
 * StatisticPeopleHandler. The activity's id arrives as the "pID" extra and goes with every
 * request. handleResult applies each page to the people list behind the adapter, replacing it or,
 * for action 3, appending. initList builds the list, adapter and footer before loadData, which
 * needs them for the load handler; back finishes the screen directly.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.TagInfo;
import com.bralevex.sdk.model.TagList;
import com.bralevex.sdk.handler.StatisticPeopleHandler;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.StatisticPeopleAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动参与人员
 */
public class StatisticPeopleActivity extends ShareActivity {

	private TextView titleText;
	private ImageButton leftButton;
	private Button rightButton;
	private StatisticPeopleHandler request;
	PullToRefreshListView peopleList;

	private Intent intent;
	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;
	private StatisticPeopleAdapter peopleAdapter;
	Handler refreshHandler;
	List<TagInfo> people = new ArrayList<TagInfo>();
	private boolean loadingMore = false;
	private boolean refreshing = false;
	
	/**
	 * Read once in initViews; onNewIntent does not update it.
	 */
	private String pID;

	/**
	 * Set from headPage on a replace and increased by it on each append.
	 */
	int currentPage;
	/**
	 * Passed as currentPage on the first load.
	 */
	int nextPage = 1;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_statistic_people);
		initViews();
	}

	private void initViews() {

		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		titleText.setText("活动人员");
		intent = getIntent();
		pID = intent.getStringExtra("pID");
		
		peopleList = (PullToRefreshListView) findViewById(ResourceIds.Id.list_statisticpeople);
		initList();
		loadData();
		setBackButton();
	}

	private void setBackButton() {

		leftButton.setOnClickListener(new StatisticBackClickListener(this));
	}

	private void initList() {

		// 初始化人员列表
		peopleAdapter = new StatisticPeopleAdapter(this, people);
		// 添加ListView Footer
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		// The footer goes in before setAdapter so older list views show it.
		peopleList.addFooterView(footerView);
		peopleList.setAdapter(peopleAdapter);
		peopleList.setOnItemClickListener(new StatisticItemClickListener(this));
		peopleList.setOnScrollListener(new StatisticScrollListener(this));
		peopleList.setOnRefreshListener(new StatisticRefreshListener(this));
	}

	private void loadData() {

		// The 10 matches the page size of "10" in requestPeople.
		refreshHandler = createHandler(peopleList, peopleAdapter, footerMoreText, footerProgress, 10);
			
		// When people are already held, no request is made. The refresh state ends, the list
		// scrolls to the top, and the footer shows its full text with no spinner.
		if(people.isEmpty()) {
			requestPeople(nextPage, 1, refreshHandler, 1, "", false);
		} else {
			peopleList.onRefreshComplete();
			peopleList.setSelection(0);
			footerMoreText.setText(ResourceIds.StringRes.load_full);
			footerProgress.setVisibility(View.GONE);
		}
	}

	private Handler createHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView viewMore, ProgressBar progress, final int modCnt) {
		return new StatisticLoadHandler(this, progress, modCnt, listView, adapter, viewMore);
	}
	
	/**
	 * 解析请求返回的结果，更新到数据集合
	 * 
	 * @param actionType
	 *            操作类型：3为滚动加载追加数据，其余替换数据
	 */
	final void handleResult(int headPage, Object items, int actionType) {

		// Actions 1, 2, 4 and 5 replace the list and 3 appends; other values change nothing.
		switch (actionType) {
		case 1:
		case 2:
		case 4:
		case 5:

			TagList tagList = (TagList) items;
			System.out.println("list: " + tagList.getTotal());
			currentPage = headPage;
			people.clear();
			people.addAll(tagList.getTags());
			break;
		case 3:

			Logger2.logInfo("LISTVIEW_ACTION_SCROLL:", "LISTVIEW_ACTION_SCROLL");
			tagList = (TagList) items;
			// After a replace with headPage 10, an append of 10 makes currentPage 20.
			currentPage += headPage;
			if (people.size() > 0) {
				people.addAll(tagList.getTags());
			} else {
				people.addAll(tagList.getTags());
			}
			break;
		}
	}

	/**
	 * 请求活动人员数据
	 */
	public void requestPeople(int currentPage, int pageNo, Handler handler, int actionType, String keyWords, boolean isPull) {
		
		// Each call makes a new handler. The request carries pageNo as text, a page size of "10",
		// the action, the pull flag and pID.
		request = new StatisticPeopleHandler(handler);
		request.load(pageNo + "", "10", actionType, isPull, pID);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
	}

	@Override 
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back finishes at once and consumes the key, skipping the base handling.
		if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Returning false keeps any options menu from showing.
		return false;
	}
}

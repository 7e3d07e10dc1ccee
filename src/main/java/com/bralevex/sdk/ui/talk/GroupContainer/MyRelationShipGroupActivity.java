/*
 * Lists groups in a pull-to-refresh list, either the user's own groups or the one group named by
 * the groupName extra, which also gets a quit button. onCreate reads the extras and initList
 * builds the views and a load handler with page size 10. initList then requests page 1 through
 * GroupListLoader. Results come back through that handler, and applyGroupData replaces or extends
 * the shared groups list depending on the refresh type. onResume and onActivityResult send further
 * page-1 requests in mode 2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter2;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class MyRelationShipGroupActivity extends AbsSubActivity {
	/**
	 * Passed to the adapter in initViews; applyGroupData changes it in place with clear and addAll
	 * instead of assigning a new list.
	 */
	List<ItemInfo> groups = new ArrayList<ItemInfo>();
	PullToRefreshListView groupListView;
	private GroupListAdapter2 groupAdapter;
	TextView footerMoreText;
	private GroupListLoader groupListRequest;
	ProgressBar footerProgress;
	int currentPage;
	Handler listHandler;
	View footerView;
	boolean isLoading = false;
	private int pageNum = 1;
	private TextView searchButton;
	private String groupName;
	String groupCode = "";
	Intent intent;
	private String createExtra;
	Handler messageHandler = new QuitGroupHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.find_friends_my_group);
		intent = getIntent();
		groupName = intent.getStringExtra("groupName");
		groupCode = intent.getStringExtra("groupCode");
		createExtra = getIntent().getStringExtra("create");
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		searchButton = (TextView) findViewById(R.id.btn_search);
		// Without a groupName extra the fixed title is shown and any groupCode extra is
		// overwritten with FINDFRIENDS; with one, the right button is shown and wired to leave
		// that group.
		if (groupName == null) {
			setTitleText("我的圈子");
			groupCode = "FINDFRIENDS";
		} else {
			setTitleText(groupName);
			rightButton.setText("退出圈子");
			rightButton.setVisibility(View.VISIBLE);
			rightButton.setOnClickListener(new QuitGroupClickListener(this));
		}

		initList();
		setBackButton();
	}

	protected void setBackButton() {
		setLeftButton("返回", new GroupActionClickListener(this));
	}

	/**
	 * Order matters: initViews creates groupListView, groupAdapter and the footer views that
	 * createLoadHandler captures, and listHandler must exist before loadGroupList hands it to the
	 * request.
	 */
	public void initList() {
		initViews();
		// The page size 10 here matches the fixed "10" that requestGroupList sends.
		listHandler = createLoadHandler(groupListView, groupAdapter,
				footerMoreText, footerProgress, 10);
		loadGroupList();
	}

	private void initViews() {
		groupListView = (PullToRefreshListView) findViewById(R.id.frame_listview_child_group);
		groupAdapter = new GroupListAdapter2(this, groups, groupListView);

		footerView = getLayoutInflater().inflate(R.layout.listview_footer,
				null);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(R.id.listview_foot_more);

		groupListView.addFooterView(footerView);
		groupListView.setAdapter(groupAdapter);
		groupListView.setOnItemClickListener(new GroupItemClickListener(this));
		groupListView.setOnScrollListener(new GroupListScrollListener(this));
		groupListView.setOnRefreshListener(new GroupRefreshListener(this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerTextView,
			ProgressBar footerProgress, int pageSize) {
		return new GroupListLoadHandler(this, footerProgress, listView,
				footerTextView, pageSize, adapter);
	}

	private void loadGroupList() {
		// Requests only while nothing is loaded, always page 1: mode 2 when the create extra is
		// present, otherwise mode 1.
		if (groups.isEmpty()) {
			if (createExtra != null) {
				this.requestGroupList(1, listHandler, 2, groupCode, false, "");
			} else {
				this.requestGroupList(1, listHandler, 1, groupCode, false, "");
			}
		}
		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}

	/**
	 * Cases 1, 2, 4 and 5 replace the list and set currentPage to requestId. Case 3 appends
	 * whatever the current size and adds requestId to currentPage, so page 2 with requestId 1
	 * becomes 3. Other refreshType values change nothing, and data must be an ItemListResult or
	 * the cast fails.
	 */
	@SuppressWarnings("unchecked")
	void applyGroupData(int requestId, Object data, int refreshType) {
		switch (refreshType) {
		case 1:
			ItemListResult info = (ItemListResult) data;
			currentPage = requestId;
			groups.clear();
			groups.addAll(info.getItems());
			break;
		case 2:
			info = (ItemListResult) data;
			currentPage = requestId;
			groups.clear();
			groups.addAll(info.getItems());
			break;
		case 3:
			info = (ItemListResult) data;
			currentPage += requestId;
			if (groups.size() > 0) {
				groups.addAll(info.getItems());
			} else {
				groups.addAll(info.getItems());
			}
			break;
		case 4:
			info = (ItemListResult) data;
			currentPage = requestId;
			groups.clear();
			groups.addAll(info.getItems());
			break;
		case 5:
			info = (ItemListResult) data;
			currentPage = requestId;
			groups.clear();
			groups.addAll(info.getItems());
			break;
		default:
			break;
		}
	}

	final void requestGroupList(int pageNo, Handler handler, int mode,
			String groupCode, boolean all, String keywords) {
		// A new loader is built per call and replaces the previous one; page number and size go
		// out as strings with the user id and app id from SdkApplication.
		groupListRequest = new GroupListLoader(handler);
		groupListRequest
				.load(pageNo + "", "10", SdkApplication.getUserId(), mode, all,
						groupCode, SdkApplication.getInstance().appId, keywords);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the key-down of Back is consumed and routed to backToSubActivity with the current
		// groupCode; its key-up and every other key go to the default dispatch.
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			backToSubActivity(groupCode);
			return true;
		}
		return super.dispatchKeyEvent(event);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Request code 7 reloads page 1 in mode 2 for FINDFRIENDS whatever groupCode this screen
		// was opened with; other codes are ignored and super is not called.
		if (requestCode == 7) {
			Logger2.logInfo("onActivityResult", "7");
			this.requestGroupList(1, listHandler, 2, "FINDFRIENDS", false, "");
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// onResume also runs right after onCreate, so with the create extra set the first display
		// sends this request as well as the one from loadGroupList.
		if (createExtra != null) {
			this.requestGroupList(1, listHandler, 2, groupCode, false, "");
		}
	}
}

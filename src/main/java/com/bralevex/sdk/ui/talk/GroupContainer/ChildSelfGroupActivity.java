/*
 * Shows the member list of a group the user belongs to, with a right button whose role depends on
 * whether the current user created the group. onCreate reads groupCode, groupName and createUserId
 * from the intent, binds the list, builds ChildSelfGroupLoadHandler with pages of 10 and loads
 * page 1 if the list is empty. handleResult replaces or appends to items, then runs
 * GroupToastDao.initToasts over the whole list. A child screen's result either closes this one
 * with code 6 when exitGroup is set, or reloads page 1. Back returns through backToSubActivity.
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

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.db.manager.GroupToastDao;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter2;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class ChildSelfGroupActivity extends AbsSubActivity {
	public static  String TAG = "ChildGroupActivity";
	Intent intent;
	PullToRefreshListView listView;
	private GroupListAdapter2 adapter;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	int total;
	Handler requestHandler;
	private GroupListLoader dataRequest;
	private GroupToastDao dbManager;

	private TextView searchButton;
	AutoSelectEditText searchEdit;

	List<ItemInfo> items = new ArrayList<ItemInfo>();
	boolean loading = false;
	private int page = 1;

	String groupName ="";
	String groupCode = "";
	/**
	 * Compared with the signed-in user id to choose what the right button does.
	 */
	private String createUserId = "";
	Handler groupHandler = new ChildSelfGroupHandler(this);

	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dbManager = new GroupToastDao(this);
		setContentView(ResourceIds.Layout.talkcontainer_child_group_self);

		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);

		// Kept so an exit reported by a child screen can be passed back with the launching intent.
		intent = getIntent();
		groupCode = getIntent().getStringExtra("groupCode");
		groupName = getIntent().getStringExtra("groupName");
		createUserId = getIntent().getStringExtra("createUserId");
		setTitleText(groupName);

		initPage();
		setListeners();
	}

	protected void setListeners() {
		setLeftButton("返回", new ChildSelfGroupClickListener(this));
		// If the createUserId extra is absent it is null, equals returns false, and the user gets
		// the non-creator button.
		if(SdkApplication.getUserId().equals(createUserId)){
			rightButton.setOnClickListener(new ChildSelfGroupDialogListener(this));
		} else{
			// Non-creators see the button relabeled with the leave-group text and get a different
			// listener than the creator.
			rightButton.setText("退出此群");
			rightButton.setOnClickListener(new ChildSelfGroupInviteListener(this));
		}

		searchButton
				.setOnClickListener(new ChildSelfGroupSearchListener(this));
	}

	public void initPage() {

		bindViews();
		requestHandler = createHandler(listView, adapter, footerMoreText, footerProgress, 10);

		// Called from onCreate, so the first load starts while the screen is being created, not on
		// resume.
		refreshData();
	}


	private void bindViews() {
		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		adapter = new GroupListAdapter2(this, items,listView);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new ChildSelfGroupItemClickListener(this));
		listView.setOnScrollListener(new ChildSelfGroupScrollListener(this));
		listView.setOnRefreshListener(new ChildSelfGroupRefreshListener(this));
	}


	private Handler createHandler(final PullToRefreshListView listView, final BaseAdapter adapter,
								  final TextView footerMoreText, final ProgressBar footerProgress, final int pageSize) {
		return new ChildSelfGroupLoadHandler(this, footerProgress, listView,footerMoreText, pageSize, adapter);
	}

	/**
	 * Op 3 appends a page and adds to total, while ops 1, 2, 4 and 5 replace both. initToasts then
	 * runs on the full list in either case.
	 */
	void handleResult(int total, Object data, int op) {

		switch (op) {
			case 1:
			case 2:
			case 4:
			case 5:{
				ItemListResult result = (ItemListResult) data;
				this.total = total;
				this.items.clear();
				items.addAll(result.getItems());
				dbManager.initToasts(items);
				break;
			}
			case 3:{
				ItemListResult result = (ItemListResult) data;
				this.total += total;
				if (items.size() > 0) {
					items.addAll(result.getItems());
				} else {
					items.addAll(result.getItems());
				}
				dbManager.initToasts(items);
				break;
			}
			default:
				break;
		}
	}



	/**
	 * A fresh loader is made per call; userParentId receives groupCode in every shown call.
	 */
	final void requestData(int pageNo, Handler handler, int op, String userParentId, boolean isRefresh, String search) {
		dataRequest = new GroupListLoader(handler);
		dataRequest.load(String.valueOf(pageNo), "10", SdkApplication.getUserId(), op, isRefresh, userParentId, SdkApplication.getInstance().appId,search);
	}

	/**
	 * Because of the empty-list guard, a call made while data is shown only writes the log line.
	 */
	protected void refreshData() {
		if (items.isEmpty()) {// 判断是否肯需要刷新数据
			requestData(1, requestHandler, 1, groupCode, false, "");
		}
		Logger2.logInfo("数据更新","刷新群组列表数据");
	}

	protected void onActivityResult(int requestCode, int resultCode,
			   Intent intent) {
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		}
		// This check is not chained to the requestCode 2 check, so a requestCode 2 with resultCode
		// 3 logs and then can still reach the reload branch below.
		if(requestCode == 1 && resultCode == RESULT_OK){
			if(intent !=null && intent.getBooleanExtra("exitGroup", false)){
				// this.intent is the launching intent; the parameter of the same name is the child
				// screen's result.
				finishWithResult(6, this.intent);
			} else{
				// 刷新群资料
				requestData(1, requestHandler, 2, groupCode, false,
						"");
			}
		} else if(requestCode == 3 || resultCode == 3){
			// Reached when requestCode or resultCode is 3 and the first branch did not apply; a
			// reload then needs a non-null intent whose isRefresh extra is true.
			if (intent != null) {
				if (intent.getBooleanExtra("isRefresh", false)) {
					requestData(1, requestHandler, 2, groupCode, false,
							"");
				}
			}
		}
	}


	public boolean dispatchKeyEvent(KeyEvent keyEvent) {
		boolean result = true;
		if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
			switch (keyEvent.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:
				// Back on key-down goes to backToSubActivity with an empty string and is consumed
				// here.
				backToSubActivity("");
				break;
			default:
				result = super.dispatchKeyEvent(keyEvent);
				break;
			}
		} else {
			result = super.dispatchKeyEvent(keyEvent);
		}
		return result;
	}


}

/*
 * Shows a pull-to-refresh list of entries for the groupCode passed in the intent, loaded ten at a
 * time. onCreate reads the intent extras, and loadData then builds the list view and adapter. It
 * wraps them in a ListLoadHandler and requests the first page if groupList is empty.
 * requestGroupList sends the query through WorkPlanGroupsHandler with loadHandler as messenger.
 * handleResult replaces or extends the shared groupList, then drops the current user from it.
 */
package com.bralevex.sdk.ui.set;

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
import com.bralevex.sdk.db.manager.GroupToastDao;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.workplan.WorkPlanGroupsHandler;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.set.adapter.WorkPlanGroupAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 联系人选择页面 
 */
public class PlanChildGroupActivity extends AbsSubActivity {
	public static String TAG = "ChildGroupActivity";
	private TextView searchButton;
	PullToRefreshListView listView;
	private WorkPlanGroupAdapter adapter;
	View footerView ;
	TextView footerMoreText ;
	ProgressBar footerProgress ;
	private GroupToastDao dbManager;
	int offset;
	Handler loadHandler;
	private WorkPlanGroupsHandler groupRequest;
	List<ItemInfo> groupList = new ArrayList<ItemInfo>();
	boolean loading = false;
	private int page=1;
	private String groupName = "";
	String groupCode = "" ;
	private String filterCode ="";//过滤自己
	private boolean showNonStaff = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		dbManager = new GroupToastDao(this);
		setContentView(R.layout.talkcontainer_child_group);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		searchButton = (TextView) findViewById(R.id.btn_search);

		groupCode = getIntent().getStringExtra("groupCode");
		filterCode =groupCode;
		groupName = getIntent().getStringExtra("groupName");
		
		// With "staff" true, filterCode is cleared and showNonStaff is false, which later gives
		// the adapter a null filter instead of ""; otherwise filterCode stays equal to groupCode.
		if(getIntent().getBooleanExtra("staff", false)){
			filterCode = "";
			showNonStaff = false;
		}else{
			showNonStaff = true;
		}
		// Names over ten characters are cut to seven plus "...", so a 12-character name shows its
		// first 7 characters and "..."; a null name gives an empty title.
		setTitleText(groupName==null?"":groupName.length()>10?(groupName.substring(0, 7)+"..."):groupName);
		
		loadData();
        setBackButton();
	}
	
	protected void setBackButton() {
		/**
		 * 返回事件监听
		 */
		setLeftButton("返回", new PlanChildGroupClickListener(this));
	}
	
	public void loadData(){
		// initListView must run first, since createLoadHandler receives the list view, adapter and
		// footer views it assigns; the handler must exist before refreshIfEmpty passes it to the
		// request.
		initListView();
		loadHandler = createLoadHandler(listView, adapter, footerMoreText,
				footerProgress, 10);
		refreshIfEmpty();
	}
	/**
	 * 初始化联系人列表展示界面
	 */
	private void initListView() {
		listView = (PullToRefreshListView) findViewById(R.id.frame_listview_child_group);

		adapter = new WorkPlanGroupAdapter(this, groupList,filterCode);
		adapter.setFilter(showNonStaff?"":null);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
		
		// The footer is added before setAdapter, an order that older ListView versions require.
		listView.addFooterView(footerView);
		
		// Rows in the "NEWFRIENDS" group are shown without buttons.
		if("NEWFRIENDS".equals(groupCode)){
			adapter.setShowButtons(false);
		}
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new PlanChildGroupItemClickListener(this));
		listView.setOnScrollListener(new PlanChildGroupScrollListener(this));// 滚动监听
		
		listView.setOnRefreshListener(new PlanChildGroupRefreshListener(this));
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView footerMoreText,
			ProgressBar footerProgress, int pageSize) {
		return new ListLoadHandler(this, footerProgress, listView,
				footerMoreText, pageSize, adapter);
	}

	/**
	 * update list data based on result
	 */
	final void handleResult(int offset, Object result, int mode) {
		// Modes 1, 2, 4 and 5 replace the whole list and set offset. Mode 3 appends and adds to
		// offset, so a stored offset of 1 plus a mode-3 offset of 10 gives 11. Any other mode
		// leaves the list as it was. The result must be an ItemListResult, or the cast throws
		// ClassCastException.
		switch (mode) {
		case 1:
		case 2:
		case 4:
		case 5:
			ItemListResult resultList = (ItemListResult) result;
			this.offset = offset;
			groupList.clear();
			groupList.addAll(resultList.getItems());
			dbManager.initToasts(groupList);
			break;
		case 3:
			resultList = (ItemListResult) result;
			this.offset += offset;
			if(groupList.size()>0)
				groupList.addAll(resultList.getItems());
			else
				groupList.addAll(resultList.getItems());
			dbManager.initToasts(groupList);
			break;
		}
		// Runs after every mode, including ones no case matches.
		removeSelf(groupList);
	}
	
	private void removeSelf(List<ItemInfo> staffList) {
		// Only the last entry whose user id equals the current user is removed; any earlier
		// duplicate stays in the list.
		int index = -1;
		for (int i = 0; i < staffList.size(); i++) {
			ItemInfo item = staffList.get(i);
			if(SdkApplication.getUserId().equals(item.getUserId()))
				index = i;
		}
		if(index!=-1)
			staffList.remove(index);
	}
	
	/**
	 * request group list
	 */
	final void requestGroupList(int offset, Handler messenger, int mode,String groupCode,boolean exact,String workPlanId) {
		 // Each call creates a new WorkPlanGroupsHandler that replaces the stored one. The offset
		 // is sent as text, and the page size is sent as "10", matching the page size given to
		 // createLoadHandler.
		 groupRequest = new  WorkPlanGroupsHandler(messenger); 
		groupRequest.loadGroups(offset+"", "10", SdkApplication.getUserId(), mode,
				exact, groupCode,SdkApplication.getInstance().appId,workPlanId);
	}
	private void refreshIfEmpty() {
		if (groupList.isEmpty()) {
			requestGroupList(1, loadHandler, 1, groupCode,false,"");
		}
		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean isFalse = true;
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// A back key down goes to backToSubActivity with a fixed key string and is consumed;
			// every other event goes to the base class.
			backToSubActivity("99050745-e1c4-40ce-b178-b929380823e9");
		} else {
			isFalse = super.dispatchKeyEvent(event);
		}
		return isFalse;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Runs after onCreate as well as on each return, and requests page 1 in mode 1 whenever
		// the list is empty at that moment.
		if (groupList.isEmpty()) {
			requestGroupList(1, loadHandler, 1, groupCode,false,"");
		}
	}
}

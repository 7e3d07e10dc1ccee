/*
 * Shows the child groups under one group code in a pull-to-refresh list, requested ten at a time
 * through GroupListLoader, and lets the user pick groups that are passed back under the
 * "offer_people" bundle key "mGroups". initViews finds the views and footer, then initData reads
 * the launching intent, builds the adapter over groups and selectedGroups and requests page 1 when
 * the list is empty; listeners are bound after that. handleResult replaces or appends rows and, on
 * a replace, moves picks from selectedGroups into checkedGroups as their ids are found among the
 * loaded rows. A child screen that returns with "close" set makes this screen send the selection
 * up with result code 5 and finish.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OfferChildGroupActivity extends ShareActivity {

	private TextView searchButton;
	AutoSelectEditText searchEdit;
	PullToRefreshListView listView;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	private TextView titleText;
	private ImageButton backButton;
	private Button confirmButton;

	List<ItemInfo> groups = new ArrayList<ItemInfo>();
	OfferGroupAdapter groupAdapter;
	/**
	 * Set to the page value on a full replace and increased by the page value on each appended
	 * batch.
	 */
	int page;

	private GroupListLoader groupRequest;
	Handler loadHandler;

	String groupName = "";
	String groupCode = "";
	boolean isLoading = false;

	Intent intent;
	/**
	 * checkedGroups holds picks already matched to a loaded row. selectedGroups holds picks not
	 * yet matched. selectedGroups starts empty when the intent has no "offer_people" bundle.
	 */
	List<ItemInfo> checkedGroups = new ArrayList<ItemInfo>();
	List<ItemInfo> selectedGroups;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_offer_child_group);
		initViews();
		
	}
	
	private void initViews() {
		titleText = (TextView) findViewById(R.id.title);
		backButton = (ImageButton) findViewById(R.id.top_left);
		confirmButton = (Button) findViewById(R.id.top_right);
		confirmButton.setVisibility(View.VISIBLE);
		confirmButton.setText("确定");

		searchButton = (TextView) findViewById(R.id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(R.id.search_edit);
		listView = (PullToRefreshListView) findViewById(R.id.frame_listview_child_group);
		footerView = getLayoutInflater()
				.inflate(R.layout.listview_footer,
						null);
		footerProgress = (ProgressBar) footerView
				.findViewById(R.id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(R.id.listview_foot_more);
		
		listView.addFooterView(footerView);
		// initData runs before bindListeners, so the adapter and loadHandler exist before any list
		// listener can fire.
		initData();
		bindListeners();
	}
	
	private void bindListeners() {
		listView.setOnItemClickListener(new OfferGroupItemClickListener(this));
		listView.setOnScrollListener(new LoadMoreScrollListener(this));
		listView.setOnRefreshListener(new PullRefreshListener(this));
		backButton.setOnClickListener(new ConfirmGroupsClickListener(this));
		confirmButton.setOnClickListener(new ConfirmAndCloseClickListener(this));
		searchButton.setOnClickListener(new GroupSearchClickListener(this));;
	}

	private void initData() {
		intent = getIntent();
		// groupCode and groupName come from the launching intent; groupCode is later compared with
		// "NEWFRIENDS" and sent as the group id of every request.
		groupCode = intent.getStringExtra("groupCode");
		groupName = intent.getStringExtra("groupName");
		titleText.setText(groupName);
		
		Bundle gBundle = intent.getBundleExtra("offer_people");
		if (gBundle != null) {
			// The picks passed in by the caller seed selectedGroups; without a bundle, or without
			// "mGroups" in it, the list starts empty.
			selectedGroups = (List<ItemInfo>) gBundle.get("mGroups");
		}
		if (selectedGroups == null) {
			selectedGroups = new ArrayList<ItemInfo>();
		}
		groupAdapter = new OfferGroupAdapter(this, groups,
				selectedGroups);
		// For the "NEWFRIENDS" code the adapter is switched out of select mode.
		if (groupCode.equals("NEWFRIENDS")) {
			groupAdapter.setSelectMode(false);
		}
		listView.setAdapter(groupAdapter);
		// Limit 10 matches the fixed "10" page size sent by requestGroups.
		loadHandler = createHandler(listView, groupAdapter, footerMoreText,
				footerProgress, 10);
		if (groups.isEmpty()) {
			requestGroups(1, loadHandler, 1, groupCode, false, "");
		}
		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}

	private Handler createHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView text, ProgressBar progress,
			int limit) {
		return new GroupListLoadHandler(this, progress, listView, text, limit,
				adapter);
	}

	/**
	 * Actions 1, 2, 4 and 5 replace all rows and re-run the pick matching; action 3 appends rows;
	 * other actions change nothing.
	 */
	final void handleResult(int page, Object result, int listAction) {
		switch (listAction) {
		case 1:
		case 2:
		case 4:
		case 5: {
			ItemListResult list = (ItemListResult) result;

			this.page = page;
			groups.clear();
			List<ItemInfo> listAll = list.getItems();
			for (int i = 0; i < listAll.size(); i++) {
				ItemInfo item = listAll.get(i);
			}
			groups.addAll(listAll);
			
			// put earlier matches back so they are matched again against the reloaded list
			selectedGroups.addAll(checkedGroups);
			checkedGroups.clear();
			// Each loaded row whose id equals a pick's id is marked checked and the pick moves
			// from selectedGroups to checkedGroups; with picks [A, B, C] and only B loaded,
			// checkedGroups ends as [B] and selectedGroups as [A, C].
			for (int i = 0; i < groups.size(); i++) {
				for (int j = 0; j < selectedGroups.size(); j++) {
					if (selectedGroups.get(j).getId()
							.equals(groups.get(i).getId())) {
						groups.get(i).setChecked(true);
						checkedGroups.add(selectedGroups.get(j));
						selectedGroups.remove(j);
						// remove(j) shifts the next pick into slot j, so j is stepped back to test
						// that pick too; two picks with the same id as one row both move.
						j--;
					}
				}
			}
			break;
		}
		// Appended rows are not matched against selectedGroups here, so rows loaded by scrolling
		// are not marked checked by this method.
		case 3: {
			ItemListResult listAll = (ItemListResult) result;
			this.page += page;
			List<ItemInfo> list = listAll.getItems();
			for (int i = 0; i < list.size(); i++) {
				ItemInfo item = list.get(i);
			}
			groups.addAll(list);
			break;
		}
		default:
			break;
		}
	}

	/**
	 * 获取群列表
	 */
	final void requestGroups(int page, Handler handler, int listAction,
			String groupId, boolean search, String parentCode) {

		// Each call builds a new GroupListLoader on the given Handler and sends the page as a
		// string, a fixed size of "10", the current user id and the application's appId.
		groupRequest = new GroupListLoader(handler);
		groupRequest.load(String.valueOf(page), "10", SdkApplication
				.getUserId(), listAction, search, groupId, SdkApplication.getInstance().appId, parentCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Request code 2 only logs; codes 4, 5, 6 and 7 are handled identically, and a null result
		// Intent is ignored.
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		} else if (requestCode == 4) {
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle gBundle = data.getBundleExtra("offer_people");
				// The returned "mGroups" replaces selectedGroups outright; checkedGroups keeps its
				// earlier contents.
				selectedGroups = (List<ItemInfo>) gBundle
						.getSerializable("mGroups");
				if (isClose) {
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
					// The result reuses the Intent this screen was launched with, so it also still
					// carries the groupCode and groupName extras; result code 5 plus "close" lets
					// the screen that started this one close in turn.
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					groupAdapter.setSelectedGroups(selectedGroups);
				}
			}
		} else if (requestCode == 5) {
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle gBundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) gBundle
						.getSerializable("mGroups");
				if (isClose) {
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					groupAdapter.setSelectedGroups(selectedGroups);
				}
			}
		} else if (requestCode == 6) {
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle gBundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) gBundle
						.getSerializable("mGroups");
				if (isClose) {
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					groupAdapter.setSelectedGroups(selectedGroups);
				}
			}
		} else if (requestCode == 7) {
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle gBundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) gBundle
						.getSerializable("mGroups");
				if (isClose) {
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups",
							(Serializable) selectedGroups);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(5, intent);
					finish();
				} else {
					groupAdapter.setSelectedGroups(selectedGroups);
				}
			}
		}
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so whether the screen closes depends on
		// submitSelection and CloseWithGroupsCallback.
		groupAdapter.submitSelection(new CloseWithGroupsCallback(this));
	}
}

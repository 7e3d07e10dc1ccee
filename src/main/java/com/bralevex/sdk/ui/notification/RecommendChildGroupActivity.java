/*
 * Shows one group's members as a paged, pull-to-refresh list where the user ticks entries, and
 * carries the running choice in and out through an "offer_people" bundle that holds an "mGroups"
 * list. onCreate builds the views, and loadGroupData wraps displayedMembers in a GroupAdapter and
 * asks GroupListLoader for page 1. applyResult merges each loaded ItemListResult and splits the
 * chosen entries: members keeps those not on screen, and selectedMembers keeps those on screen.
 * Results from child screens replace members, then either refresh the adapter or send the list
 * back to the caller and finish.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendChildGroupActivity extends ShareActivity {
	// 布局View
	private TextView titleView;
	private ImageButton leftButton;
	private Button rightButton;

    private TextView searchButton;
	/**
	 * These fields are package-private, so the listener and handler classes in this package, which
	 * are given this activity, can reach them.
	 */
	AutoSelectEditText searchEdit;
	PullToRefreshListView listView;
	View footerView;
	TextView moreText;
	ProgressBar progressBar;
	// 成员
	GroupAdapter adapter;
	private GroupListLoader requestor;
	Handler loadHandler;

	Intent intent;
	/**
	 * Holds chosen entries that applyResult has not matched to a shown item. It stays null if the
	 * launching intent carries no offer_people bundle.
	 */
	List<ItemInfo> members;
	String groupName="",groupCode="";

	/**
	 * The adapter gets this list when it is created. applyResult changes it in place and never
	 * reassigns it, so the adapter keeps seeing the same list.
	 */
	List<ItemInfo> displayedMembers = new ArrayList<ItemInfo>();
	/**
	 * A full load sets this to next_page, and an append adds next_page to it.
	 */
	int pageCount;
	boolean loaded2 = false;
	/**
	 * These three are compared with requestCode in onActivityResult. RESULT_PERSON is also the
	 * result code set on every close.
	 */
	private final static int RESULT_GROUP = 4;
	private final static int RESULT_PERSON = 5;
	private final static int RESULT_PEOPLE = 7;
	/**
	 * Holds chosen entries whose code matches an item now in displayedMembers.
	 */
	List<ItemInfo> selectedMembers = new ArrayList<ItemInfo>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.recommend_child_group);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("确定");
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);

		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		// The footer is inflated with no parent and added before loadGroupData calls setAdapter,
		// which older ListView versions require. Its progress bar and text go to the load handler.
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		progressBar = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		moreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		// loadGroupData runs before setListeners, so the first page request is already sent when
		// the listeners are attached.
		loadGroupData();
		setListeners();
	}
	private void setListeners() {
		listView.setOnItemClickListener(new GroupItemClickListener(
				RecommendChildGroupActivity.this));
		listView.setOnScrollListener(new GroupScrollListener(
				RecommendChildGroupActivity.this));
		listView.setOnRefreshListener(new GroupRefreshListener(
				RecommendChildGroupActivity.this));
		leftButton.setOnClickListener(new GroupConfirmClickListener(RecommendChildGroupActivity.this));
		rightButton.setOnClickListener(new GroupDoneClickListener(RecommendChildGroupActivity.this));
		searchButton.setOnClickListener(new GroupSearchClickListener(RecommendChildGroupActivity.this));
	}

	private void loadGroupData() {
		intent = getIntent();
		// Both extras are read with no default. groupCode is dereferenced below, so the caller
		// must pass it.
		this.groupCode=intent.getStringExtra("groupCode");
		this.groupName=intent.getStringExtra("groupName");
		titleView.setText(groupName);
		Bundle bundle = intent.getBundleExtra("offer_people");
		if (bundle != null) {
			members = (List<ItemInfo>) bundle.get("mGroups");
		}
		adapter = new GroupAdapter(this, displayedMembers, members);
        // Only the "NEWFRIENDS" code makes the adapter non-selectable. Every other code keeps the
        // adapter's default.
        if(this.groupCode.equals("NEWFRIENDS")){
        	adapter.setSelectable(false);
        }
		listView.setAdapter(adapter);
		// A page size of 10 here matches the "10" that requestMembers sends, so the handler and
		// the loader use the same page length.
		loadHandler = createLoadHandler(listView, adapter, moreText,
				progressBar, 10);
		// displayedMembers is a fresh empty list for each instance, so creation always requests
		// page 1 with type 1 and an empty filter.
		if (displayedMembers.isEmpty()) {
			requestMembers(1, loadHandler, 1, groupCode, false, "");
		}
		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
                                      BaseAdapter adapter, TextView moreText, ProgressBar progressBar,
                                      int page_size) {
		return new GroupLoadHandler(RecommendChildGroupActivity.this,
				progressBar, listView, moreText, page_size, adapter);
	}
	@SuppressWarnings("unchecked")
	final void applyResult(int next_page, Object items, int result_type) {
		switch (result_type) {
		case 1:
		case 2:
            case 4:
		case 5:
			ItemListResult result = (ItemListResult) items;
			pageCount = next_page;
			displayedMembers.clear();
			List<ItemInfo> loadedItems = result.getItems();
			// Drops every "BRALEVEX" entry. Stepping i back rechecks the slot the removal shifted
			// into, so [A, BRALEVEX, BRALEVEX, B] ends as [A, B].
			for (int i = 0; i < loadedItems.size(); i++) {
				if (loadedItems.get(i).getCode().equals("BRALEVEX")) {
					loadedItems.remove(i);
					i--;
				}
			}
			displayedMembers.addAll(loadedItems);
			// Every on-screen selection goes back into the pool before matching again, because the
			// old screen items are gone. Example: members [A, C], selectedMembers [B] and page [A,
			// B, D] end with members [C], selectedMembers [A, B], and A and B marked.
			members.addAll(selectedMembers);
			selectedMembers.clear();
			// mark shown items that were already chosen and move their entries into selectedMembers
			for (int i = 0; i < displayedMembers.size(); i++) {
				for (int j = 0; j < members.size(); j++) {
					if (members.get(j).getCode()
							.equals(displayedMembers.get(i).getCode())) {
						displayedMembers.get(i).setSelected(true);
						selectedMembers.add(members.get(j));
						members.remove(j);
						// j steps back because the removal shifts the next entry into slot j. If
						// several entries in members share a code, all of them are moved.
						j--;
					}
				}
			}
			break;

		case 3:
			ItemListResult moreResult = (ItemListResult) items;
			// On an append only the new page is matched. Earlier on-screen selections stay in
			// selectedMembers.
			pageCount += next_page;
			List<ItemInfo> moreItems = moreResult.getItems();
			for (int i = 0; i < moreItems.size(); i++) {
				if (moreItems.get(i).getCode().equals("BRALEVEX")) {
					moreItems.remove(i);
					i--;
				}
			}
			displayedMembers.addAll(moreItems);
			for (int i = 0; i < moreItems.size(); i++) {
				for (int j = 0; j < members.size(); j++) {
					if (members.get(j).getCode()
							.equals(moreItems.get(i).getCode())) {
						moreItems.get(i).setSelected(true);
						selectedMembers.add(members.get(j));
						members.remove(j);
						j--;
					}
				}
			}
			break;
		}
	}
	final void requestMembers(int page, Handler handler, int type,
							  String code, boolean isExternal, String filter) {
		// Each request builds a new loader bound to the given handler and replaces the one in
		// requestor. The page goes as a string, with a fixed page size of "10".
		requestor = new GroupListLoader(handler);
		requestor.load(page + "", "10",
				SdkApplication.getUserId(), type, isExternal, code,
				SdkApplication.getInstance().appId, filter);
	}
	/**
	 * Request codes 4, 5, 6 and 7 are handled alike, and the result code is ignored. Request
	 * 2 is only logged.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		} else if (requestCode == RESULT_GROUP) {
			if(data!=null){
				boolean isClose=data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				// The returned list replaces members outright. The offer_people bundle is
				// dereferenced, so any non-null result must carry it.
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					// On close, the list is put back on the launching intent, which still holds
					// the groupCode and groupName extras. That intent is returned with close=true
					// and result code 5, and this screen finishes.
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PERSON, intent);
					finish();
				}else{
					// Otherwise the screen stays open and the adapter takes the returned list as
					// its selection.
					adapter.setSelectedItems(members);
				}
			}
		}else if (requestCode == RESULT_PERSON) {
			if(data!=null){
				boolean isClose=data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PERSON, intent);
					finish();
				}else{
					adapter.setSelectedItems(members);
				}
			}
		}
		else if (requestCode == 6) {
			if(data!=null){
				boolean isClose=data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PERSON, intent);
					finish();
				}else{
					adapter.setSelectedItems(members);
				}
			}
		}else if (requestCode == RESULT_PEOPLE) {
			if(data!=null){
				boolean isClose=data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PERSON, intent);
					finish();
				}else{
					adapter.setSelectedItems(members);
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the default finish does not happen here. What
		// follows is left to confirmSelection and this callback.
		adapter.confirmSelection(new GroupFinishCallback(RecommendChildGroupActivity.this));
	}


}

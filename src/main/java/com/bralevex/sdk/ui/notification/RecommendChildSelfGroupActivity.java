/*
 * Lists the members of a group, passed in by code, as a paged, pull-to-refresh selection list, and
 * carries the chosen entries in and out through an "offer_people" bundle's "mGroups" list. Setup
 * builds the views, wraps displayedMembers in a GroupAdapter and requests page 1 through
 * GroupListLoader. applyResult merges each loaded ItemListResult and splits the chosen entries
 * between members (not on screen) and selectedMembers (on screen). Child screens either update the
 * adapter's selection or make this screen return the list with result code 6 and finish, and
 * request code 1 triggers a reload instead.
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

public class RecommendChildSelfGroupActivity extends ShareActivity {
	// 布局View
	private TextView titleView;
	private ImageButton leftButton;
	private Button rightButton;

    private TextView searchButton;
	/**
	 * These fields are package-private, so the same-package listener and handler classes, which
	 * are built with this activity, can reach them.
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
	 * Holds chosen entries not yet matched to a shown item. Once loadGroupData has run it is never
	 * null, because of the fallback there.
	 */
	List<ItemInfo> members;
	String groupName="",groupCode="";
	private String createUserId = "";

	/**
	 * The adapter wraps this list. applyResult clears it and refills it in place, so the adapter's
	 * reference stays valid.
	 */
	List<ItemInfo> displayedMembers = new ArrayList<ItemInfo>();
	int pageCount;
	boolean loaded3 = false;

	/**
	 * Used only as the result code on close. The request codes tested in onActivityResult are
	 * plain numbers.
	 */
	private final static int RESULT_PEOPLE = 6;
	List<ItemInfo> selectedMembers = new ArrayList<ItemInfo>();
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.recommend_child_group_self);
		initViews();
	}

	private void initViews() {
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("确定");
		// This text is overwritten by groupName as soon as loadGroupData runs a few lines below.
		titleView.setText("群组");
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);

		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		progressBar = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		moreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		loadGroupData();
		setListeners();
	}
	private void setListeners() {
		leftButton.setOnClickListener(new SelfGroupConfirmClickListener(RecommendChildSelfGroupActivity.this));
		rightButton.setOnClickListener(new SelfGroupDoneClickListener(RecommendChildSelfGroupActivity.this));
		listView.setOnItemClickListener(new SelfGroupItemClickListener(RecommendChildSelfGroupActivity.this));
		listView.setOnScrollListener(new RecommendChildSelfGroupScrollListener(RecommendChildSelfGroupActivity.this));
		listView.setOnRefreshListener(new RecommendChildSelfGroupRefreshListener(
				RecommendChildSelfGroupActivity.this));
		searchButton.setOnClickListener(new RecommendChildSelfGroupSearchClickListener(RecommendChildSelfGroupActivity.this));
	}

	private void loadGroupData() {
		intent = getIntent();
		// Neither extra has a default. groupCode is sent with every request, so the caller is
		// expected to supply it.
		this.groupCode=intent.getStringExtra("groupCode");
		this.groupName=intent.getStringExtra("groupName");
		createUserId = intent.getStringExtra("createUserId");
		titleView.setText(groupName);
		Bundle bundle = intent.getBundleExtra("offer_people");
		if (bundle != null) {
			// members comes only from this bundle (else it starts empty), and applyResult and the
			// close paths both use it.
			members = (List<ItemInfo>) bundle.get("mGroups");
		}
		if (members == null) {
			members = new ArrayList<ItemInfo>();
		}
		// No group code turns selection off here, so every list from this screen can be ticked.
		adapter = new GroupAdapter(this, displayedMembers, members);
		listView.setAdapter(adapter);
		// The handler's page size of 10 matches the "10" page size that requestMembers passes to
		// the loader.
		loadHandler = createLoadHandler(listView, adapter, moreText,
				progressBar, 10);
		// displayedMembers always starts empty, so this check passes on creation and page 1 is
		// requested with type 1 and no filter.
		if (displayedMembers.isEmpty()) {
			requestMembers(1, loadHandler, 1, groupCode, false, "");
		}
		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}

	private Handler createLoadHandler(PullToRefreshListView listView,
                                      BaseAdapter adapter, TextView moreText, ProgressBar progressBar,
                                      int page_size) {
		return new RecommendChildSelfGroupLoadHandler(RecommendChildSelfGroupActivity.this,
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
			// Removes all "BRALEVEX" entries. Decrementing i makes adjacent matches all go, for
			// example [BRALEVEX, BRALEVEX, C] becomes [C].
			for (int i = 0; i < loadedItems.size(); i++) {
				if (loadedItems.get(i).getCode().equals("BRALEVEX")) {
					loadedItems.remove(i);
					i--;
				}
			}
			displayedMembers.addAll(loadedItems);
			// Selections from the previous screen rejoin members before matching again. Example:
			// members [A], selectedMembers [B] and page [B, C] give members [A] and
			// selectedMembers [B], with B marked.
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
						j--;
					}
				}
			}
			break;
		
		case 3:
			ItemListResult moreResult = (ItemListResult) items;
			// An appended page is matched on its own. selectedMembers keeps what earlier pages
			// already moved into it.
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
		// A new GroupListLoader is created per call and bound to the handler. The page number is
		// turned into a string, and the page size is always "10".
		requestor = new GroupListLoader(handler);
		requestor.load(page + "", "10",
				SdkApplication.getUserId(), type, isExternal, code,
				SdkApplication.getInstance().appId, filter);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// super runs first, and request 2 is only logged. That check is a separate if, so the else
		// chain starts again at request 1.
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		}
		if (requestCode == 1) {
			// A successful request 1 reloads page 1 with type 2 unless the data sets exitGroup to
			// true. A null data also reloads.
			if (resultCode == RESULT_OK) {
				if (data == null
						|| !data.getBooleanExtra("exitGroup", false))
					requestMembers(1, loadHandler, 2, groupCode, false, "");
			}
		} else if (requestCode == 4) {
			if(data!=null){
				boolean isClose=data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				// For codes 4 to 7, a non-null result replaces members, and the offer_people
				// bundle must be present because it is dereferenced.
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					// On close, the list is put back on the launching intent with close=true,
					// returned with result code 6, and this screen finishes.
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PEOPLE, intent);
					finish();
				}else{
					// Without close, the adapter takes the returned list as its selection and the
					// screen stays open.
					adapter.setSelectedItems(members);
				}
			}
		}else if (requestCode == 5) {
			if(data!=null){
				boolean isClose=data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PEOPLE, intent);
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
					setResult(RESULT_PEOPLE, intent);
					finish();
				}else{
					adapter.setSelectedItems(members);
				}
			}
		}else if (requestCode == 7) {
			if(data!=null){
				boolean isClose=data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PEOPLE, intent);
					finish();
				}else{
					adapter.setSelectedItems(members);
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called, so the adapter's confirmSelection and this callback
		// decide what back does.
		adapter.confirmSelection(new RecommendChildSelfGroupResultCallback(RecommendChildSelfGroupActivity.this));
	}
	
	
}

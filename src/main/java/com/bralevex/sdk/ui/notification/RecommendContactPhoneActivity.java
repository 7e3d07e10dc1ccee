/*
 * Shows the local address book as a paged, pull-to-refresh selection list. It is loaded through
 * GroupListLoader under the fixed code "LOCALCONTACT", and choices are tracked by a
 * RecommendGroupAdapter. The chosen entries arrive in the intent's "offer_people" bundle as
 * "mGroups", and applyResult splits them between members (not on screen) and selectedMembers (on
 * screen) as pages load. Child results either update the adapter's selected groups or return the
 * list with result code 4 and finish, and request code 1 reloads the first page.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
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
import com.bralevex.sdk.ui.notification.adapter.RecommendGroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecommendContactPhoneActivity extends ShareActivity {
	// 布局View
	private TextView titleView;
	private ImageButton leftButton;
	private Button rightButton;
	
    private TextView searchButton;
	/**
	 * These fields are package-private, so the listener and handler classes in this package, which
	 * are given this activity, can read them.
	 */
	AutoSelectEditText searchEdit;
	PullToRefreshListView listView;
	View footerView;
	TextView moreText;
	ProgressBar progressBar;
	// 成员
	RecommendGroupAdapter adapter;
    private GroupListLoader requestor;
	Handler loadHandler;

	Intent intent;
	/**
	 * These values are fixed, because this screen reads no groupCode or groupName extra, so every
	 * request uses "LOCALCONTACT".
	 */
	String groupName="本地通讯录", groupCode="LOCALCONTACT";
	List<ItemInfo> members;

	/**
	 * The adapter holds this list, and applyResult only changes it in place.
	 */
	List<ItemInfo> displayedMembers = new ArrayList<ItemInfo>();
	int pageCount;
	boolean loaded4 = false;

	/**
	 * Used only in setResult when a child screen asks to close. It is never compared with a
	 * request code.
	 */
	private final static int RESULT_PEOPLE = 4;
	List<ItemInfo> selectedMembers = new ArrayList<ItemInfo>();
	
	

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Reuses the self-group layout, so the same view ids are looked up below.
		setContentView(ResourceIds.Layout.recommend_child_group_self);
		initViews();
		
	}

	private void initViews() {
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("确定");
		// The title stays this fixed text, because loadGroupData here does not set it again.
		titleView.setText("本地通讯录");
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);

		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		progressBar = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		moreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		// The footer is added before loadGroupData sets the adapter. Its progress bar and text are
		// passed to the load handler.
		listView.addFooterView(footerView);
		loadGroupData();
		setListeners();
	}
	
	private void setListeners() {
		leftButton.setOnClickListener(new RecommendContactPhoneLoadClickListener(RecommendContactPhoneActivity.this));
		rightButton.setOnClickListener(new RecommendContactPhoneSearchClickListener(RecommendContactPhoneActivity.this));
		listView.setOnItemClickListener(new RecommendContactPhoneItemClickListener(RecommendContactPhoneActivity.this));
		listView.setOnScrollListener(new RecommendContactPhoneScrollListener(RecommendContactPhoneActivity.this));
		listView.setOnRefreshListener(new RecommendContactPhoneRefreshListener(
				RecommendContactPhoneActivity.this));
		searchButton.setOnClickListener(new RecommendContactPhoneSearchButtonListener(RecommendContactPhoneActivity.this));
	}
	private void loadGroupData() {
		intent = getIntent();
		Bundle bundle = intent.getBundleExtra("offer_people");
		if (bundle != null) {
			members = (List<ItemInfo>) bundle.get("mGroups");
		}
		// The caller must supply the offer_people bundle with mGroups, because members is
		// dereferenced here with no null fallback.
		Log.d("mGroups", members.size()+" kk");
		adapter = new RecommendGroupAdapter(this, displayedMembers, members);
		listView.setAdapter(adapter);
		// A page size of 10 agrees with the "10" that requestMembers sends.
		loadHandler = createLoadHandler(listView, adapter, moreText,
				progressBar, 10);
		// The list is always empty on creation, so page 1 of type 1 is requested with an empty
		// filter.
		if (displayedMembers.isEmpty()) {
			requestMembers(1, loadHandler, 1, groupCode, false, "");
		}
		Logger2.logInfo("数据更新", "刷新群组列表数据");

	}

	private Handler createLoadHandler(PullToRefreshListView listView,
                                      BaseAdapter adapter, TextView moreText, ProgressBar progressBar,
                                      int page_size) {
		return new RecommendContactPhoneLoadHandler(RecommendContactPhoneActivity.this,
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
			// Every "BRALEVEX" entry is removed, and i is stepped back to recheck the shifted slot.
			// For example, [X, BRALEVEX, Y] becomes [X, Y].
			for (int i = 0; i < loadedItems.size(); i++) {
				if (loadedItems.get(i).getCode().equals("BRALEVEX")) {
					loadedItems.remove(i);
					i--;
				}
			}
			displayedMembers.addAll(loadedItems);
			// On-screen selections rejoin members before matching again. Example: members [P],
			// selectedMembers [Q] and page [P, R] end with members [Q], selectedMembers [P], and P
			// marked.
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
						// j steps back after a removal, so the entry shifted into slot j is
						// checked too.
						j--;
					}
				}
			}
			break;
		
		case 3:
			ItemListResult moreResult = (ItemListResult) items;
			// An appended page only moves its own matches into selectedMembers. Earlier ones stay
			// there.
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
		// Each call makes a new loader bound to the handler and sends the page as a string with
		// page size "10".
		requestor = new GroupListLoader(handler);
		requestor.load(page + "", "10",
				SdkApplication.getUserId(), type, isExternal, code,
				SdkApplication.getInstance().appId, filter);
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		}
		if (requestCode == 1) {
			// A successful request 1 reloads page 1 with type 2, unless the data sets exitGroup to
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
				// bundle is required because it is dereferenced.
				members=(List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					// On close, the list goes back on the launching intent with close=true and
					// result code 4, and this screen finishes.
					Bundle resultBundle = new Bundle();
					resultBundle.putSerializable("mGroups", (Serializable) members);
					intent.putExtra("offer_people", resultBundle);
					intent.putExtra("close", true);
					setResult(RESULT_PEOPLE, intent);
					finish();
				}else{
					// Without close, the adapter's selected groups are set from the returned list
					// and the screen stays open.
					adapter.setSelectedGroups(members);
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
					adapter.setSelectedGroups(members);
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
					adapter.setSelectedGroups(members);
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
					adapter.setSelectedGroups(members);
				}
			}
		}
	}
	@Override
	public void onBackPressed() {
		// Back does not call super or finish here. It only gives the adapter this callback as its
		// listener, so what happens next depends on them.
		adapter.setListener(new RecommendContactPhoneResultCallback(RecommendContactPhoneActivity.this));
	}
	
	
}

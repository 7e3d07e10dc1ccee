/*
 * Lists the groups under the group code passed in the launching Intent, page by page through
 * GroupListLoader, and lets the user pick among them while keeping a running selection. loadData
 * reads the extras and the incoming "mGroups" list, builds the adapter and a SelfGroupLoadHandler,
 * and requests page 1. handleResult then replaces the list or appends a page, ticking each item
 * whose id is in the selection. The selection is split between selectedGroups (not yet matched to
 * a loaded item) and selectedItems (found in the list). Child screens return an updated selection
 * through onActivityResult, and the back key hands the choice to the adapter's submitSelection.
 */
package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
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
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择可访问的群租
 * 
 */
public class OfferChildSelfGroupActivity extends ShareActivity {
	private TextView titleText;
	private ImageButton leftButton;
	private Button rightButton;
	private TextView searchButton;
	 AutoSelectEditText searchEdit;
	 PullToRefreshListView listView;
	 View footerView;
	 TextView footerMoreText;
	 ProgressBar footerProgress;
	
	 Intent intent;
	 /**
	  * Selected entries not yet matched to a loaded item. handleResult moves each match from here
	  * into selectedItems, and onActivityResult replaces the whole list with what a child screen
	  * returns.
	  */
	 List<ItemInfo> selectedGroups; //分享来的已经选中的群组
	/**
	 * Given to the adapter in loadData. After that, handleResult only clears and refills it in
	 * place, so the instance the adapter received is the one that changes.
	 */
	List<ItemInfo> groups = new ArrayList<ItemInfo>(); // 群租列表
	/**
	 * Count of pages loaded: results in modes 1, 2, 4 and 5 set it to the page argument, and mode
	 * 3 results add the argument to it.
	 */
	int page;
	Handler handler;
	private GroupListLoader requestTask; // 请求组列表任务
	/**
	 * These defaults are overwritten by the Intent extras in loadData, which yields null for any
	 * extra the caller left out.
	 */
	String groupName="";
	String groupCode="";
	private String createUserId="";
	 OfferGroupAdapter adapter;
	boolean loading = false;
	/**
	 * Selected entries whose id matched an item in groups. A full reload moves them back into
	 * selectedGroups before matching again.
	 */
	List<ItemInfo> selectedItems = new ArrayList<ItemInfo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_offer_child_group_self);
		// Must follow setContentView, because initViews looks up its views in that layout.
		initViews();

	}

	/**
	 * 转发框加载
	 */
	private void initViews() {
		// 初始化按钮标题
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setVisibility(View.VISIBLE);
		rightButton.setText("确定");
		titleText.setText("群组");
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);
		listView = (PullToRefreshListView) this
				.findViewById(ResourceIds.Id.frame_listview_child_group);
		// Footer row whose progress bar and text are handed to the load handler in loadData.
		footerView = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		// Runs before initListeners, so adapter and handler are set by the time any listener is
		// attached.
		loadData();

		initListeners();
	}

	private void initListeners() {
		
		leftButton.setOnClickListener(new ConfirmSelfGroupsClickListener(this));
		rightButton.setOnClickListener(new SelfGroupsSubmitClickListener(this));
		listView.setOnItemClickListener(new SelfGroupItemClickListener(this));
		listView.setOnScrollListener(new SelfGroupScrollListener(this));
		listView.setOnRefreshListener(new SelfGroupRefreshListener(this));
		searchButton.setOnClickListener(new SelfGroupSearchClickListener(this));
	}

	
	private void loadData() {
		intent = this.getIntent();
		groupCode = intent.getStringExtra("groupCode");
		groupName = intent.getStringExtra("groupName");
		createUserId= intent.getStringExtra("createUserId");
		// Replaces the default title set in initViews with the groupName extra.
		titleText.setText(groupName);
		Bundle bundle = intent.getBundleExtra("offer_people");
		if(bundle!=null){
			// Unchecked cast of whatever is stored under "mGroups" in the "offer_people" bundle.
			selectedGroups = (List<ItemInfo>) bundle.get("mGroups");
		}
		// Covers both a missing bundle and a bundle without "mGroups", so handleResult can add to
		// and loop over selectedGroups without a null check.
		if (selectedGroups == null) {
			selectedGroups = new ArrayList<ItemInfo>();
		}
		adapter = new OfferGroupAdapter(this, groups,selectedGroups);listView.setAdapter(adapter);

		// A page size of 10 matches the "10" that requestGroups sends to the loader.
		handler = createHandler(listView, adapter, footerMoreText,
				footerProgress, 10);

		// groups was just created, so this asks for page 1 in mode 1, which handleResult treats as
		// a full replace, for this screen's groupCode.
		if (groups.isEmpty()) { // 列表为空时加载第一页
			requestGroups(1, handler, 1, groupCode,
					false,"");
		}

		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}

	/**
	 * Bundles the list, adapter, footer views and page size into the handler that requestGroups
	 * binds each loader to.
	 */
	private Handler createHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView statusText, ProgressBar progressBar,
			int pageSize) {
		return new SelfGroupLoadHandler(this, progressBar, listView, statusText,
				pageSize, adapter);
	}

	
	/**
	 * Folds one loaded page into groups: modes 1, 2, 4 and 5 replace the list, mode 3 appends to
	 * it, and any other mode changes nothing. Example: with selectedGroups [A, B, C] and a page
	 * [B, D], B ends up ticked, selectedGroups becomes [A, C] and selectedItems becomes [B].
	 */
	final void handleResult(int page, Object result, int mode) {
		List<ItemInfo> moreItems;
		switch (mode) {
		case 1:
		case 2:
		case 4:
		case 5:
			ItemListResult itemListResult = (ItemListResult) result;
			this.page = page; // 设置当前页号
			groups.clear();
			List<ItemInfo> items=itemListResult.getItems();
			for(int i=0;i<items.size();i++){
				ItemInfo groupInfo=items.get(i);
			}
			groups.addAll(items);
			// Earlier matches go back into the pending list first. That way a reload that still
			// contains B ticks it again instead of dropping it from the selection.
			selectedGroups.addAll(selectedItems);
			selectedItems.clear();
			// 标记已选中的项，并把它们从待匹配列表移到已匹配列表
			for(int i=0;i<groups.size();i++){
				for(int j=0;j<selectedGroups.size();j++){
					if(selectedGroups.get(j).getId().equals(groups.get(i).getId())){
						groups.get(i).setSelected(true);
						selectedItems.add(selectedGroups.get(j));
						// Removing an entry shifts the next one into slot j, and the j-- makes the
						// loop test that slot again; without it, the entry after each match would
						// be skipped. Every pending entry with the same id gets matched, so
						// duplicates all move.
						selectedGroups.remove(j);
						j--;
					}
					
				}
			}
			break;
		case 3: // 下页或新页
			itemListResult = (ItemListResult) result;
			// Adds rather than assigns: at page 1, a call with page 1 leaves page at 2.
			this.page += page;
			moreItems = itemListResult.getItems();
			// Only the new items are matched, and only against entries still pending. Entries
			// already in selectedItems stay there.
			for(int i=0;i<moreItems.size();i++){
				for(int j=0;j<selectedGroups.size();j++){
					if(selectedGroups.get(j).getId().equals(moreItems.get(i).getId())){
						moreItems.get(i).setSelected(true);
						selectedItems.add(selectedGroups.get(j));
						selectedGroups.remove(j);
						j--;
					}
				}
			}
			groups.addAll(moreItems);
			break;
		}
	}
	
	
	/**
	 * Starts a new GroupListLoader bound to the given handler for one page of 10. The page goes
	 * out as a decimal string, the user id and app id come from SdkApplication, and requestTask
	 * keeps only the latest loader.
	 */
	final void requestGroups(int page, Handler handler, int mode,
			String groupCode, boolean isLogin,String type) {
		requestTask = new GroupListLoader(handler);
		requestTask.load("" + page, "10",
				SdkApplication.getUserId(), mode, isLogin, groupCode,SdkApplication.getInstance().appId,type);
	}

	

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Request code 2 is only logged.
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		}
		// When code 1 returns RESULT_OK, page 1 is reloaded in mode 2 unless the result sets
		// exitGroup to true; a null result counts as not exited.
		if (requestCode == 1
				&& resultCode == Activity.RESULT_OK) { // 退出了群组
			if (data == null || !data.getBooleanExtra("exitGroup", false)) {
				requestGroups(1, handler, 2, groupCode, false,"");
			}
		}else if(requestCode==4){//退出要分享的对象界面
			// Codes 4 to 7 are handled alike: the returned "mGroups" list replaces selectedGroups,
			// and then the screen either closes with it or hands it to the adapter.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				// With "close" set, the selection is passed up and this screen finishes too, so a
				// close in a child screen unwinds through this one.
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					// The launch Intent is reused as the result, so its original extras, such as
					// groupCode, go back alongside the new bundle and the close flag.
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					// This screen answers with result code 6, whereas OfferContactPhoneActivity
					// uses 4 and OfferGroupActivity uses 3.
					this.setResult(6, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
				

			}
		}else if(requestCode==5){//退出要分享的对象界面
			// Same handling as request code 4.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					this.setResult(6, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
				

			}
		}else if(requestCode==6){//退出要分享的对象界面
			// Same handling as request code 4.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					this.setResult(6, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
				

			}
		}else if(requestCode==7)//选择了群租后的回传信息
		{
			// Same handling as request code 4.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					this.setResult(6, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		}
		
	}

	@Override
	public void onBackPressed() {
		// Back does not call super, so it does not finish the activity here. What follows depends
		// on submitSelection and the SelfGroupResultCallback bound to this activity.
		adapter.submitSelection(new SelfGroupResultCallback(this));
	}

}

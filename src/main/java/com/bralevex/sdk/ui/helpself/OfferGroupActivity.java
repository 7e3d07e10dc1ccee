/*
 * Top-level picker that lists groups under group code "0", paged through GroupListLoader, with
 * items from the incoming "mGroups" selection ticked. loadData builds an OfferGroupAdapter and an
 * OfferGroupLoadHandler and asks for page 1. handleResult rebuilds or extends groups, and on full
 * loads it moves matched entries from selectedGroups to selectedItems. onActivityResult takes
 * updated selections from child screens for request codes 4 to 7 and finishes with result code 3
 * when a child asks to close. The back key goes through the adapter's submitSelection.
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
public class OfferGroupActivity extends ShareActivity {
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
	 * Selected entries not yet matched to a loaded group; replaced by what a child screen returns.
	 */
	List<ItemInfo> selectedGroups;

	/**
	 * Rows shown in the list. The list is given to the adapter once and after that is changed only
	 * in place.
	 */
	List<ItemInfo> groups = new ArrayList<ItemInfo>(); // 群租列表
	/**
	 * Count of pages loaded: set on a full load and increased on mode 3.
	 */
	int page;
	Handler handler;
	private GroupListLoader requestTask; // 请求组列表任务
	 OfferGroupAdapter adapter;
	/**
	 * Read by loadData before the first request; this class never sets it.
	 */
	boolean loading = false;
	/**
	 * Selected entries matched to a row in groups during a full load.
	 */
	List<ItemInfo> selectedItems = new ArrayList<ItemInfo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Uses its own layout, whose list has the id frame_listview_group.
		setContentView(ResourceIds.Layout.activity_offer_group);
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
				.findViewById(ResourceIds.Id.frame_listview_group);
		footerView = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		// loadData runs before initListeners, so the adapter and handler are in place when the
		// listeners go on.
		loadData();

		initListeners();
	}

	private void initListeners() {
		
		listView.setOnItemClickListener(new OfferGroupItemClickListener2(this));
		listView.setOnScrollListener(new OfferGroupScrollListener(this));
		listView.setOnRefreshListener(new OfferGroupRefreshListener(this));
		leftButton.setOnClickListener(new OfferGroupConfirmClickListener(this));
		rightButton.setOnClickListener(new OfferGroupCloseClickListener(this));
		searchButton.setOnClickListener(new OfferGroupSearchClickListener(this));
	}

	
	private void loadData() {
		intent = this.getIntent();
		Bundle bundle = intent.getBundleExtra("offer_people");
		if(bundle!=null){
			// Unchecked cast of the "mGroups" entry. An empty list is used only when the whole
			// bundle is absent.
			selectedGroups = (List<ItemInfo>) bundle.get("mGroups");
		}else{

			selectedGroups =new ArrayList<ItemInfo>();
		}
		adapter = new OfferGroupAdapter(this, groups,selectedGroups);listView.setAdapter(adapter);

		handler = createHandler(listView, adapter, footerMoreText,
				footerProgress, 10);

		// groups is new on first load, so page 1 is requested in mode 1 with group code "0".
		if (groups.isEmpty() && !loading) { // 列表为空时加载第一页
			requestGroups(1, handler, 1, "0",
					false,"");
		}

		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}

	private Handler createHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView statusText, ProgressBar progressBar,
			int pageSize) {
		return new OfferGroupLoadHandler(this, progressBar, listView, statusText,
				pageSize, adapter);
	}

	
	/**
	 * Folds a result page into groups. Modes 1, 2, 4 and 5 replace the list and tick matches
	 * against the selection, mode 3 appends the page without matching, and other modes change
	 * nothing. Example: selectedGroups [A, B] and a page [B, C] give selectedGroups [A] and
	 * selectedItems [B], with B ticked.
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
			// Matches from the last full load rejoin the pending list so they can be found again
			// in the new page.
			selectedGroups.addAll(selectedItems);
			selectedItems.clear();
			// 标记已选中的项，并把它们从待匹配列表移到已匹配列表
			for(int i=0;i<groups.size();i++){
				for(int j=0;j<selectedGroups.size();j++){
					if(selectedGroups.get(j).getId().equals(groups.get(i).getId())){
						groups.get(i).setSelected(true);
						selectedItems.add(selectedGroups.get(j));
						// Removing shifts the next pending entry into slot j, and the j-- below
						// makes the loop look at it instead of skipping it.
						selectedGroups.remove(j);
						j--;
					}
					
				}
			}
			break;
		case 3: // 下页或新页
			itemListResult = (ItemListResult) result;
			// Adds the argument: after page 1, a call with 1 gives 2.
			this.page += page;
			moreItems = itemListResult.getItems();
			for(int i=0;i<moreItems.size();i++){
				ItemInfo groupInfo=moreItems.get(i);
			}
			// Appended as received, with no ticking against selectedGroups.
			groups.addAll(moreItems);
			break;
		}
	}
	
	
	/**
	 * Creates a fresh loader bound to handler for one page of 10, sending the page as text along
	 * with the user id and app id from SdkApplication. requestTask keeps the newest loader.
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
		// Request codes 4 to 7 are treated the same; other codes get nothing beyond the super
		// call.
		if(requestCode==4){//退出要分享的对象界面
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				// The returned selection replaces selectedGroups.
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				// A close request from the child passes the selection up and finishes this screen
				// as well.
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					// The launch Intent doubles as the result and keeps its own extras.
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					// This screen reports result code 3.
					this.setResult(3, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
				

			}
		}else if(requestCode==5){//退出要分享的对象界面
			// Same as request code 4.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					this.setResult(3, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
				

			}
		}else if(requestCode==6){//退出要分享的对象界面
			// Same as request code 4.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					this.setResult(3, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
				

			}
		}else if(requestCode==7)//选择了群租后的回传信息
		{
			// Same as request code 4.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					this.setResult(3, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		}
		
	}

	@Override
	public void onBackPressed() {
		// Does not call super. The adapter's submitSelection, given an OfferGroupResultCallback,
		// decides what happens next.
		adapter.submitSelection(new OfferGroupResultCallback(this));
	}

}

/*
 * Lists entries under the fixed group code "LOCALCONTACT", paged through GroupListLoader, and lets
 * the user pick among them against a running selection. loadData reads the incoming "mGroups"
 * selection, builds an OfferChildAdapter and a ContactPhoneLoadHandler, and requests page 1.
 * handleResult replaces or extends contacts and ticks each item whose id is in the selection.
 * Selected entries sit either in selectedGroups (not yet matched) or in selectedItems (matched to
 * a row). Child screens send back an updated selection through onActivityResult, and the back key
 * goes through the adapter's submitSelection.
 */
package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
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
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.helpself.adapter.OfferChildAdapter;
import com.bralevex.sdk.widget.AutoSelectEditText;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择可访问的本地通讯录
 * 
 */
public class OfferContactPhoneActivity extends ShareActivity {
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
	 * Selected entries not yet matched to any loaded row. It holds the incoming selection at start
	 * and is later replaced by what a child screen returns.
	 */
	List<ItemInfo> selectedGroups;

	/**
	 * Rows of the list. They are handed to the adapter once in loadData, and after that the list
	 * is only cleared and refilled in place.
	 */
	List<ItemInfo> contacts = new ArrayList<ItemInfo>(); // 群租列表
	/**
	 * Count of pages loaded: set to the argument on a full load and increased by it in mode 3.
	 */
	int page;
	Handler handler;
	private GroupListLoader requestTask; // 请求组列表任务
	/**
	 * Fixed here rather than read from the Intent. groupCode is what requestGroups sends to the
	 * loader as the group code.
	 */
	String groupName="本地通讯录";
	String groupCode="LOCALCONTACT";
	 OfferChildAdapter adapter;
	boolean loading = false;
	/**
	 * Selected entries already matched to a row in contacts.
	 */
	List<ItemInfo> selectedItems = new ArrayList<ItemInfo>();
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_offer_child_group_self);
		// Needs the layout set by setContentView above.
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
		titleText.setText("本地通讯录");
		searchButton = (TextView) findViewById(ResourceIds.Id.btn_search);
		searchEdit = (AutoSelectEditText) findViewById(ResourceIds.Id.search_edit);
		listView = (PullToRefreshListView) this
				.findViewById(ResourceIds.Id.frame_listview_child_group);
		footerView = getLayoutInflater().inflate(
				ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView
				.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView
				.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		// loadData comes before initListeners, so the adapter and handler exist once the listeners
		// are attached.
		loadData();

		initListeners();
	}

	private void initListeners() {
		
		leftButton.setOnClickListener(new ContactPhoneLoadClickListener(this));
		rightButton.setOnClickListener(new ContactPhoneLoadCloseClickListener(this));
		listView.setOnItemClickListener(new ContactPhoneItemClickListener(this));
		listView.setOnScrollListener(new ContactPhoneScrollListener(this));
		listView.setOnRefreshListener(new ContactPhoneRefreshListener(this));
		searchButton.setOnClickListener(new ContactPhoneSearchClickListener(this));
	}

	
	private void loadData() {
		intent = this.getIntent();
		Bundle bundle = intent.getBundleExtra("offer_people");
		if(bundle!=null){
			// Unchecked cast of whatever sits under "mGroups".
			selectedGroups = (List<ItemInfo>) bundle.get("mGroups");
		}
		// Falls back to an empty list whether the bundle or the key is missing, which keeps
		// handleResult free of null checks.
		if(selectedGroups==null){
			selectedGroups = new ArrayList<ItemInfo>();
		}
		// Logs how many entries arrived preselected.
		Log.d("mGroups",selectedGroups.size()+" kk");
		adapter = new OfferChildAdapter(this, contacts,selectedGroups);listView.setAdapter(adapter);

		handler = createHandler(listView, adapter, footerMoreText,
				footerProgress, 10);

		// On a fresh start contacts is empty, so page 1 is requested in mode 1 with group code
		// "LOCALCONTACT".
		if (contacts.isEmpty()) { // 列表为空时加载第一页
			requestGroups(1, handler, 1, groupCode,
					false,"");
		}

		Logger2.logInfo("数据更新", "刷新群组列表数据");
	}

	private Handler createHandler(PullToRefreshListView listView,
			BaseAdapter adapter, TextView statusText, ProgressBar progressBar,
			int pageSize) {
		return new ContactPhoneLoadHandler(this, progressBar, listView, statusText,
				pageSize, adapter);
	}

	
	/**
	 * Merges one result page into contacts: modes 1, 2, 4 and 5 rebuild the list, mode 3 appends,
	 * and other modes do nothing. Example: take pending [X, Y], previously matched [Z] and a
	 * reload [Z, W]. Z first returns to pending and then matches again, leaving pending [X, Y] and
	 * matched [Z].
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
			contacts.clear();
			List<ItemInfo> items=itemListResult.getItems();
			for(int i=0;i<items.size();i++){
				ItemInfo groupInfo=items.get(i);
			}
			contacts.addAll(items);
			selectedGroups.addAll(selectedItems);
			selectedItems.clear();
			// 标记已选中的项，并把它们从待匹配列表移到已匹配列表
			for(int i=0;i<contacts.size();i++){
				for(int j=0;j<selectedGroups.size();j++){
					if(selectedGroups.get(j).getId().equals(contacts.get(i).getId())){
						contacts.get(i).setSelected(true);
						selectedItems.add(selectedGroups.get(j));
						selectedGroups.remove(j);
						// After remove(j), the following entry sits at j, and j-- keeps the loop
						// from stepping over it.
						j--;
					}
					
				}
			}
			break;
		case 3: // 下页或新页
			itemListResult = (ItemListResult) result;
			// Accumulates: after page 1, a mode 3 call with page 1 makes it 2.
			this.page += page;
			moreItems = itemListResult.getItems();
			// New rows are checked only against entries still pending and are then appended.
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
			contacts.addAll(moreItems);
			break;
		}
	}
	
	
	/**
	 * Each call makes a new loader tied to handler and asks for one page of 10 rows, with the user
	 * id and app id taken from SdkApplication. requestTask holds only the most recent loader.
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

		// Only logged.
		if (requestCode == 2) {
			Logger2.logInfo("onActivityResult", "requestCode == 2");
		}
		// Code 1 with RESULT_OK reloads page 1 in mode 2, except when the returned Intent sets
		// exitGroup to true.
		if (requestCode == 1
				&& resultCode == Activity.RESULT_OK) { // 退出了群组
			if (data == null || !data.getBooleanExtra("exitGroup", false)) {
				requestGroups(1, handler, 2, groupCode, false,"");
			}
		}else if(requestCode==4){//退出要分享的对象界面
			// Codes 4 through 7 share one handling: take the returned selection, then either close
			// with it or give it to the adapter.
			if (data != null) {
				boolean isClose = data.getBooleanExtra("close", false);
				Bundle bundle = data.getBundleExtra("offer_people");
				selectedGroups = (List<ItemInfo>) bundle.getSerializable("mGroups");
				if(isClose){
					bundle = new Bundle();
					bundle.putSerializable("mGroups", (Serializable) selectedGroups);
					// The original launch Intent, with all its extras, doubles as the result and
					// now also carries the selection and the close flag.
					intent.putExtra("offer_people", bundle);
					intent.putExtra("close", true);
					// This screen answers with result code 4.
					this.setResult(4, intent);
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
					this.setResult(4, intent);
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
					this.setResult(4, intent);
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
					this.setResult(4, intent);
					this.finish();
				}else{
					adapter.setSelectedGroups(selectedGroups);
				}
			}
		}
		
	}

	@Override
	public void onBackPressed() {
		// Back does not call super, so closing is left to the adapter's submitSelection and
		// ContactPhoneFinishCallback.
		adapter.submitSelection(new ContactPhoneFinishCallback(this));
	}

}

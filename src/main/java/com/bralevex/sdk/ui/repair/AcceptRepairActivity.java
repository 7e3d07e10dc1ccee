/*
 * Shows a pull-to-refresh list of repair items with a footer, and fills it from a group list
 * loader. The items list is shared with the adapter. handleLoadedData rewrites that list for each
 * load type and tracks the page count. onCreate fills sample items before initList, so loadIfEmpty
 * finds the list non-empty and sends no first request during creation.
 */
package com.bralevex.sdk.ui.repair;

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
import com.bralevex.sdk.common.ListResult2;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.repair.adapter.RepairItemAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class AcceptRepairActivity extends AbsSubActivity{
	PullToRefreshListView listView;
	RepairItemAdapter adapter;
	/**
	 * The same list object is handed to RepairItemAdapter, so changes here appear once the adapter
	 * is notified.
	 */
	List<RepairItem> items = new ArrayList<RepairItem>();
	View footerView;
	boolean loading = false;
	ProgressBar footerProgress;
	TextView footerMoreText;
	private int page ;
	private Handler refreshHandler;
	private Button endButton;
	private Button messageButton;
	private GroupListLoader request;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.repair_accept_repair_list);
		initViews();
		setTitleText("维修");
		addSampleItems();
		initList();
		setListeners();
	}
	
	private void initViews(){
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		messageButton = (Button) findViewById(ResourceIds.Id.MessageButton);
		endButton = (Button) findViewById(ResourceIds.Id.end_btn);
	}
	
	protected void setListeners() {
		setLeftButton("返回", new AcceptRepairClickListener(this));
		endButton.setOnClickListener(new AcceptRepairFinishClickListener(this));
	}
	private void initList() {
		setupListView();
		// Handler type 1000 is passed to AcceptRepairLoadHandler along with the list, adapter and
		// footer views, and the loader posts its results back through it.
		refreshHandler = createRefreshHandler(listView, adapter, footerMoreText,footerProgress, 1000);
		loadIfEmpty(); 
	}
	
	private void setupListView() {
		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.listview_repair_item);
		adapter = new RepairItemAdapter(this, items, ResourceIds.Layout.repair_accept_repair_item);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar)footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView)footerView.findViewById(ResourceIds.Id.listview_foot_more);
		// The footer is added before setAdapter, since older ListView versions reject footers
		// added after an adapter is set.
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.onRefreshComplete();
		footerProgress.setVisibility(View.GONE);
		listView.setTag(3);
		footerMoreText.setText(ResourceIds.StringRes.load_full);
		listView.setOnItemClickListener(new AcceptRepairItemClickListener(this));
		listView.setOnScrollListener(new AcceptRepairScrollListener(this));
		listView.setOnRefreshListener(new AcceptRepairRefreshListener(this));
	}
	
	private Handler createRefreshHandler(PullToRefreshListView listView, BaseAdapter adapter, TextView footerMoreText, ProgressBar footerProgress, int handlerType) {
		return new AcceptRepairLoadHandler(this, footerProgress, listView, footerMoreText, handlerType, adapter);
	}
	
	void handleLoadedData(int p, Object obj, int handlerType) {
		// Types 1, 2, 4 and 5 fall through to one block that replaces the whole list and sets page
		// to p. Type 3 appends the next page's items and adds p to page. For example, page 1 plus
		// a type 3 result with p = 1 gives page 2. Other types change nothing.
		switch (handlerType) {
			case 1:
			case 2:
			case 4:
				/**刷新或打开时需更新page**/
			case 5:{
				ListResult2 result = (ListResult2) obj;
				page = p;
				items.clear();
				items.addAll(result.getItems());
				break;
			}
			// appends the next page
			case 3:{
				ListResult2 moreResult = (ListResult2)obj;
				this.page += p;
				if (items.size() > 0) {
					items.addAll(moreResult.getItems());
				} else
					items.addAll(moreResult.getItems());
				break;
			}
		}
	}

	private void requestRepairList(int page, Handler handler, int handlerType, String groupKey, boolean customGroup, String groupName){
		request = new GroupListLoader(handler);
		// The page number is sent as text with a fixed page size of "10", along with the current
		// user id and application id.
		request.load(page+"", "10", SdkApplication.getUserId(), handlerType, customGroup, groupKey, SdkApplication.getInstance().appId, groupName);
	}
	
	private void loadIfEmpty(){
		// Asks for page 1 with load type 1, an empty group key, no custom group and an empty group
		// name.
		if(items.isEmpty())
			requestRepairList(1, refreshHandler, 1, "", false, "");
	}
	
	/**用于创建测试数据**/
	private void addSampleItems() {
		for(int i = 0; i < 1; i++){
			RepairItem sampleItem1 = new RepairItem();
			sampleItem1.setCategory("1");
			sampleItem1.setName("维修汽车轮胎");
			items.add(sampleItem1);
			RepairItem sampleItem2 = new RepairItem();
			sampleItem2.setCategory("2");
			sampleItem2.setName("维修汽车发动机");
			items.add(sampleItem2);
			RepairItem sampleItem3 = new RepairItem();
			sampleItem3.setCategory("3");
			sampleItem3.setName("日常护理");
			items.add(sampleItem3);
			RepairItem sampleItem4 = new RepairItem();
			sampleItem4.setCategory("3");
			sampleItem4.setSelected(true);
			sampleItem4.setName("更换车载电脑");
			items.add(sampleItem4);
			RepairItem sampleItem5 = new RepairItem();
			sampleItem5.setCategory("NO1");
			sampleItem5.setName("");
			items.add(sampleItem5);
		}
	}
}

/*
 * Shows a pull-to-refresh list of nearby 4S stores with their distances, backed by the stores list
 * and a DistanceListAdapter. onCreate seeds stores with three sample entries, then initViews
 * builds the list and footer, creates the load handler and calls loadFirstPage. Because the sample
 * entries are already in stores at that point, loadFirstPage sends no request. handleLoadedData
 * merges a loaded page into stores, replacing or appending depending on the mode, and a back key
 * press is routed to backToSubActivity.
 */
package com.bralevex.sdk.ui.repair;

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
import com.bralevex.sdk.common.ListResult2;
import com.bralevex.sdk.common.RepairItem;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.repair.adapter.DistanceListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

public class RepairSSSSActivity extends AbsSubActivity {
	public static String TAG = "RepairSSSSActivity";

	private int pageIndex;

	/**
	 * Content view elements
	 */
	PullToRefreshListView listView;

	DistanceListAdapter storeAdapter;

	View footerView;
	ProgressBar footProgress;
	TextView footMore;

	boolean loading = false;

	private Handler refreshHandler;

	private GroupListLoader storeRequest;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(ResourceIds.Layout.repair_select_list);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);

		setTitleText("附近的4S店");

		// Fills stores before initViews, so the adapter starts with these rows and loadFirstPage
		// skips its request.
		addSampleStores();

		initViews();
		setBackButton();
	}

	protected void setBackButton() {
		setLeftButton("返回", new RepairSSSSClickListener(this));
	}

	public void initViews() {
		initList();
		// Built after initList, which creates the list view, adapter and footer views passed here.
		refreshHandler = createRefreshHandler(listView, storeAdapter, footMore, footProgress, 10);
		loadFirstPage();
	}

	List<RepairItem> stores = new ArrayList<RepairItem>();

	private void initList() {
		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_repair_item);
		storeAdapter = new DistanceListAdapter(this, stores, ResourceIds.Layout.repair_ssss_item);

		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footMore = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(storeAdapter);

		// The list starts in its finished state: the refresh is ended, the footer spinner is
		// hidden and the footer text is set to load_full.
		listView.onRefreshComplete();
		footProgress.setVisibility(View.GONE);
		listView.setTag(3);

		footMore.setText(ResourceIds.StringRes.load_full);

		listView.setOnItemClickListener(new RepairSSSSItemClickListener(this));
		listView.setOnScrollListener(new RepairSSSSScrollListener(this));
		listView.setOnRefreshListener(new RepairSSSSRefreshListener(this));
	}

	private Handler createRefreshHandler(PullToRefreshListView listView, BaseAdapter adapter,
			final TextView moreView, final ProgressBar progressBar, int pageSize) {
		return new RepairSSSSLoadHandler(this, progressBar, listView, moreView, pageSize, adapter);
	}

	/**
	 * Modes 1, 2, 4 and 5 replace stores and set pageIndex to nextStart. Mode 3 appends and adds
	 * nextStart, so a load returning 10 followed by a mode 3 load returning 10 gives 20. In the
	 * handled modes listObj must be a ListResult2.
	 */
	void handleLoadedData(int nextStart, Object listObj, int mode) {
		ListResult2 tmpList;
		switch (mode) {
			case 1:
			case 2:
			case 4:
			case 5:
				tmpList = (ListResult2)listObj;
				pageIndex = nextStart;
				stores.clear();
				stores.addAll(tmpList.getItems());
				break;
			case 3:
				tmpList = (ListResult2)listObj;
				pageIndex += nextStart;
				if(stores.size()>0){
					stores.addAll(tmpList.getItems());
				}else{
					stores.addAll(tmpList.getItems());
				}
				break;
			default:
				break;
		}
	}

	private void requestStoreList(final int start, Handler h, final int mode,
			final String gid,
			boolean forceReload, final String coords) {
		storeRequest = new GroupListLoader(h);
		// A new GroupListLoader bound to h is made for each call. It sends start and the fixed
		// page size 10 as strings, along with the user id, gid, the app id and coords.
		storeRequest.load(start + "", "10", SdkApplication.getUserId(), mode, forceReload, gid,
				SdkApplication.getInstance().appId, coords);
	}

	private void loadFirstPage() {
		if (!stores.isEmpty())
			return;
		requestStoreList(1, refreshHandler, 1, "", false, "");
	}

	private void addSampleStores() {
		RepairItem s1 = new RepairItem();
		s1.setId("1");
		s1.setName("【南京示例汽车白下区】东风悦达起亚4S店");
		s1.setDistance("附近5公里");
		stores.add(s1);

		RepairItem s2 = new RepairItem();
		s2.setId("2");
		s2.setName("【南京示例汽车建邺区】东风悦达起亚4S店");
		s2.setDistance("附近3公里");
		stores.add(s2);

		RepairItem s3 = new RepairItem();
		s3.setId("3");
		s3.setName("【南京示例汽车江宁区】东风悦达起亚4S店");
		s3.setDistance("附近800米");
		stores.add(s3);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		boolean handled = false;
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				// A back key down goes back through backToSubActivity and is consumed. Other
				// events reach the base class.
				backToSubActivity(null);
				handled = true;
			}
		}
		if (!handled) {
			handled = super.dispatchKeyEvent(event);
		}
		return handled;
	}
}

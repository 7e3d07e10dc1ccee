package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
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
import com.bralevex.sdk.ui.repair.adapter.CheckListAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * Accepting an order ("受理"): the repair items to tick, loaded into a pull-to-refresh list;
 * "提交" goes back to the caller with the request code it was opened with (7 from the order list).
 */
public class RepairItemActivity extends AbsSubActivity {
	Intent intent;
	PullToRefreshListView listView;
	List<RepairItem> items = new ArrayList<RepairItem>();
	CheckListAdapter adapter;
	View footerView;
	ProgressBar footerProgress;
	TextView footerMoreText;
	boolean loading = false;
	Handler itemListHandler;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.repair_add_make);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		intent = getIntent();
		setTitleText("受理");
		setLeftButton("返回", new RepairItemRefreshClickListener(this));
		setRightButton("提交", new RepairItemSubmitClickListener(this));

		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.listview_repair_item);
		adapter = new CheckListAdapter(this, items, ResourceIds.Layout.repair_car_item);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new RepairItemItemClickListener(this));
		listView.setOnRefreshListener(new RepairItemRefreshListener(this));
		itemListHandler = new RepairItemLoadHandler(this, footerProgress, listView, footerMoreText, 10, adapter);
		loadData(1, itemListHandler, 1, "", false, "");
	}

	/** A page of the items goes to the handler; mode 1 opens, 2 refreshes, 3 appends. */
	void loadData(int page, Handler handler, int mode, String groupKey, boolean customGroup, String groupName) {
		new GroupListLoader(handler).load(page + "", "10", SdkApplication.getUserId(), mode, customGroup, groupKey,
				SdkApplication.getInstance().appId, groupName);
	}

	/** Modes 1, 2, 4 and 5 replace the items; mode 3 appends the page. */
	void handleMessage(int size, Object result, int mode) {
		if (mode != 3) {
			items.clear();
		}
		items.addAll(((ListResult2) result).getItems());
	}

	void submit(int resultCode, Intent data) {
		setResult(resultCode, data);
		finish();
	}
}

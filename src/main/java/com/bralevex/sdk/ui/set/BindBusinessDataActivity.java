package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.model.CompanyInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.set.adapter.CompanyAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.workplan.BindCompanyListRequestHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * 绑定业务: the companies the user can bind business data to (GetBussnessDataByAPPID); a company
 * opens its fields in BusinessDetailActivity.
 */
public class BindBusinessDataActivity extends AbsSubActivity {
	PullToRefreshListView listView;
	CompanyAdapter listAdapter;
	List<CompanyInfo> dataList = new ArrayList<CompanyInfo>();
	View footerView;
	TextView loadMoreText;
	ProgressBar loadingProgress;
	int pageIndex = 1;
	private BindCompanyListRequestHandler bindTask;
	private Handler bindHandler = new BindDataHandler(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_bind_data);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		setTitleText("绑定业务");
		setLeftButton("返回", new BindAddClickListener(this));

		listView = (PullToRefreshListView) findViewById(R.id.frame_listview_repair_item);
		footerView = getLayoutInflater().inflate(R.layout.listview_footer, null);
		loadMoreText = (TextView) footerView.findViewById(R.id.listview_foot_more);
		loadingProgress = (ProgressBar) footerView.findViewById(R.id.listview_foot_progress);
		listView.addFooterView(footerView);
		listAdapter = new CompanyAdapter(this, dataList);
		listView.setAdapter(listAdapter);
		listView.setOnItemClickListener(new BindItemClickListener(this));
		listView.setOnRefreshListener(new BindRefreshListener(this));
		bindDataTask(1, pageIndex);
	}

	/** Loads the companies; type 2 asks the server, any other type may answer from the cache. */
	void bindDataTask(int type, int pageIndex) {
		if (bindTask == null) {
			bindTask = new BindCompanyListRequestHandler(bindHandler);
		}
		loadingProgress.setVisibility(View.VISIBLE);
		bindTask.loadCompanyList(type);
	}
}

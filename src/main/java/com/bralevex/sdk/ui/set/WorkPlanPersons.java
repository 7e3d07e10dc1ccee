package com.bralevex.sdk.ui.set;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.set.adapter.WorkPlanGroupAdapter;
import com.bralevex.sdk.widget.PullToRefreshListView;
import com.bralevex.sdk.workplan.WorkPlanPersonsHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * The people of a plan (extra "work_id", the plan's id), 10 a page.
 */
public class WorkPlanPersons extends AbsSubActivity {
	List<ItemInfo> personList = new ArrayList<ItemInfo>();
	PullToRefreshListView listView;
	private WorkPlanGroupAdapter adapter;
	View footerView;
	TextView footerText;
	ProgressBar footerProgress;
	/** People loaded so far; the next page follows from it. */
	int totalCount;
	String keyword = "";
	boolean loaded = false;
	Handler pageHandler;
	private WorkPlanPersonsHandler personsRequest;
	private String workId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.set_work_plan_person_list);
		workId = getIntent().getStringExtra("work_id");
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		rightButton.setVisibility(View.GONE);
		setTitleText("参与人员");
		setLeftButton("返回", new WorkPlanPersonsFinishClickListener(this));
		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_repair_item);
		adapter = new WorkPlanGroupAdapter(this, personList, workId);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnScrollListener(new WorkPlanPersonsScrollListener(this));
		listView.setOnRefreshListener(new WorkPlanPersonsRefreshListener(this));
		pageHandler = new WorkPlanPersonsLoadHandler(this, footerProgress, listView, footerText, 10, adapter);
		loadPersons(1, pageHandler, 1, keyword, false, "");
	}

	/** Loads a page of the people; the request keeps the handler of the first call. */
	final void loadPersons(int pageIndex, Handler handler, int mode, String key, boolean refresh, String other) {
		if (personsRequest == null) {
			personsRequest = new WorkPlanPersonsHandler(handler);
		}
		personsRequest.loadPersons(pageIndex + "", "10", workId, mode, refresh, SdkApplication.getInstance().appId);
	}

	/** Modes 1, 2, 4 and 5 replace the people shown, mode 3 appends a page. */
	static void appendPersons(WorkPlanPersons persons, int count, Object result, int mode) {
		if (mode == 3) {
			persons.totalCount += count;
		} else if (mode == 1 || mode == 2 || mode == 4 || mode == 5) {
			persons.totalCount = count;
			persons.personList.clear();
		} else {
			return;
		}
		persons.personList.addAll(((MySetItemList) result).getItems());
	}
}

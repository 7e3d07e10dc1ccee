package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupListAdapter2;
import com.bralevex.sdk.widget.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * People found by name (extra searchName) under a group (extra groupCode, "0" for all), ten per
 * page; a row offers a chat and a call.
 */
public class GroupSearchActivity extends ShareActivity {

	PullToRefreshListView listView;
	private GroupListAdapter2 adapter;
	View footerView;
	TextView footerMoreText;
	ProgressBar footerProgress;
	Handler groupsHandler;
	List<ItemInfo> groups = new ArrayList<ItemInfo>();
	int pageNum;
	boolean isLoading = false;
	String groupCode = "";
	String searchName = "";

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.talkcontainer_search_group);
		groupCode = getIntent().getStringExtra("groupCode");
		searchName = getIntent().getStringExtra("searchName");
		String groupName = getIntent().getStringExtra("groupName");
		((TextView) findViewById(ResourceIds.Id.title)).setText(StringUtils.isEmpty(groupName) ? "查找人员" : groupName);
		((ImageButton) findViewById(ResourceIds.Id.top_left)).setOnClickListener(new GroupSearchCloseListener(this));

		listView = (PullToRefreshListView) findViewById(ResourceIds.Id.frame_listview_child_group);
		adapter = new GroupListAdapter2(this, groups, listView);
		footerView = getLayoutInflater().inflate(ResourceIds.Layout.listview_footer, null);
		footerProgress = (ProgressBar) footerView.findViewById(ResourceIds.Id.listview_foot_progress);
		footerMoreText = (TextView) footerView.findViewById(ResourceIds.Id.listview_foot_more);
		listView.addFooterView(footerView);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(new GroupSearchItemClickListener(this));
		listView.setOnScrollListener(new GroupSearchScrollListener(this));
		listView.setOnRefreshListener(new GroupSearchRefreshListener(this));
		groupsHandler = new GroupSearchLoadHandler(this, footerProgress, listView, footerMoreText, 10, adapter);
		requestGroups(1, groupsHandler, 1, groupCode, true, searchName);
	}

	final void requestGroups(int page, Handler handler, int mode, String parentCode, boolean refresh, String search) {
		new GroupListLoader(handler).load(String.valueOf(page), "10", SdkApplication.getUserId(), mode, refresh,
				parentCode, SdkApplication.getInstance().appId, search);
	}

	/** Mode 3 appends the next page; the others replace the list. */
	final void applyResult(int count, Object data, int mode) {
		ItemListResult result = (ItemListResult) data;
		if (mode == 3) {
			pageNum += count;
		} else {
			pageNum = count;
			groups.clear();
		}
		groups.addAll(result.getItems());
	}
}

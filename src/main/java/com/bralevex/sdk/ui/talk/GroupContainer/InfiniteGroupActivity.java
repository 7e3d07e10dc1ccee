package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.ItemListResult;
import com.bralevex.sdk.intro.GroupListLoader;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.adapter.GroupAdapter2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The groups as an expandable list (GroupAdapter2): the top groups are its rows; a child row opens
 * this screen again.
 */
public class InfiniteGroupActivity extends AbsSubActivity {

	private GroupAdapter2 adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.talkcontainer_infinite_group);
		titleText = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		setTitleText("群组");
		setLeftButton("返回", new InfiniteGroupClickListener(this));
		ExpandableListView listView = (ExpandableListView) findViewById(ResourceIds.Id.infinite_listview_group);
		adapter = new GroupAdapter2(listView, this);
		listView.setAdapter(adapter);
		new GroupListLoader(new GroupsHandler()).load("1", "10", SdkApplication.getUserId(), 1, false, "0",
				SdkApplication.getInstance().appId, "");
	}

	private class GroupsHandler extends Handler {
		@Override
		public void handleMessage(Message msg) {
			if (msg.what == 0 && msg.obj instanceof ItemListResult) {
				List<Map<String, String>> rows = new ArrayList<Map<String, String>>();
				for (ItemInfo group : ((ItemListResult) msg.obj).getItems()) {
					Map<String, String> row = new HashMap<String, String>();
					row.put("g_text", group.getName());
					rows.add(row);
				}
				adapter.setGroupData(rows);
			}
		}
	}
}

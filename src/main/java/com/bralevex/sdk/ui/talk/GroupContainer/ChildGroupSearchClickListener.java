/*
 * On click, opens GroupSearchActivity for the typed name within the current group. If the search
 * box is empty it shows a prompt instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.util.UUID;

class ChildGroupSearchClickListener implements View.OnClickListener {
	final ChildGroupActivity activity;

	ChildGroupSearchClickListener(ChildGroupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
			activity.showMessage("请输入要查找的人员名称!");
		} else {
			Intent intent = new Intent();
			intent.setClass(activity, GroupSearchActivity.class);
			intent.putExtra("groupCode", activity.groupCode);
			// A new random UUID is sent on each search, whereas the self-group search passes the
			// group code as uuid.
			intent.putExtra("uuid",UUID.randomUUID().toString());
			intent.putExtra("groupName", activity.groupName);
			intent.putExtra("searchName", activity.searchEdit.getText().toString());
			activity.startActivity(intent);
		}
	}
}

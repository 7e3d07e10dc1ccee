/*
 * On click, opens GroupSearchActivity with the group code, group name and typed text. If the
 * search box is empty it shows a prompt instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

class ChildGroupOutsideSearchListener implements View.OnClickListener {
	final ChildGroupActivityOutside activity;

	ChildGroupOutsideSearchListener(ChildGroupActivityOutside activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
			activity.showMessage("请输入要查找的人员名称!");
		} else {
			// No uuid extra is added here, unlike the other two search listeners.
			Intent intent = new Intent();
			intent.setClass(activity, GroupSearchActivity.class);
			intent.putExtra("groupCode", activity.groupCode);
			intent.putExtra("groupName", activity.groupName);
			intent.putExtra("searchName", activity.searchEdit.getText().toString());
			activity.startActivity(intent);
		}
	}
}

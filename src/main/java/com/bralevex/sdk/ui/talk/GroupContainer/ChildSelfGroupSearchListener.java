/*
 * On click, opens GroupSearchActivity for the typed name in this self-made group. If the search
 * box is empty it shows a prompt instead.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

class ChildSelfGroupSearchListener implements View.OnClickListener {
	final ChildSelfGroupActivity activity;

	ChildSelfGroupSearchListener(ChildSelfGroupActivity activity) {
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
			// uuid is set to the group code itself, so both extras carry the same value.
			intent.putExtra("uuid",activity.groupCode);
			intent.putExtra("groupName", activity.groupName);
			intent.putExtra("searchName", activity.searchEdit.getText().toString());
			activity.startActivity(intent);
		}
	}
}

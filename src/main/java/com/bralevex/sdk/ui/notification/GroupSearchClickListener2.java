/*
 * Search button handler on the group screen: with a non-empty query it adds the checked groups to
 * the current selection and opens RecommendGroupSearchActivity for a result, passing the query and
 * the selection.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

/**
 * 查找点击事件
 * 
 */
class GroupSearchClickListener2 implements View.OnClickListener {
	final RecommendGroupActivity activity;

	GroupSearchClickListener2(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// An empty query only shows a prompt and starts nothing.
		if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
			activity.showMessage("请输入要查找的人员名称!");
		} else {
			// groups is changed in place before being serialized, so the activity's own list also
			// holds the checked items afterwards.
			activity.groups.addAll(activity.checkedGroups);

			Intent intent = new Intent();
			intent.setClass(activity, RecommendGroupSearchActivity.class);
			intent.putExtra("groupCode", "0");
			intent.putExtra("groupName", "");
			intent.putExtra("searchName", activity.searchEdit.getText()
					.toString());
			Bundle bundle = new Bundle();
			bundle.putSerializable("mGroups",
					(Serializable) activity.groups);
			intent.putExtra("offer_people", bundle);

			// Request code 7; the search screen's callbacks answer with result code 7 as well.
			activity.startActivityForResult(intent, 7);
		}
	}
}

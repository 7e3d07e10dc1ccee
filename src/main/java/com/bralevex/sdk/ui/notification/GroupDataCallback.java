/*
 * Confirmed-selection callback that holds RecommendGroupActivity directly: the list is stored in
 * groups, then RecommendPeopleActivity starts with notice_id and the list under
 * offer_people/mGroups.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * 取得选中项后打开推荐人员界面
 * 
 */
class GroupDataCallback implements GroupAdapter.SelectionCallback {
	final RecommendGroupActivity activity;

	GroupDataCallback(RecommendGroupActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelectionChanged(Object result) {
		activity.groups = (List) result;
		Intent intent = new Intent(activity, RecommendPeopleActivity.class);
		intent.putExtra("notice_id", activity.noticeId);
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups", (Serializable) activity.groups);
		intent.putExtra("offer_people", bundle);
		activity.startActivity(intent);
		// Finishing removes the group screen from the back stack, so the people screen becomes the
		// place the selection lives.
		activity.finish();
	}
}

/*
 * Selection callback owned by RecommendGroupLoadClickListener: the confirmed list replaces the
 * group activity's groups, and RecommendPeopleActivity opens with notice_id and the list under
 * offer_people/mGroups before the group screen finishes.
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
class PeopleLaunchCallback implements GroupAdapter.SelectionCallback {
	final RecommendGroupLoadClickListener owner;

	PeopleLaunchCallback(RecommendGroupLoadClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onSelectionChanged(Object result) {
		owner.activity.groups = (List) result;
		Intent intent = new Intent(owner.activity,
				RecommendPeopleActivity.class);
		intent.putExtra("notice_id", owner.activity.noticeId);
		Bundle bundle = new Bundle();
		// The cast throws ClassCastException if the adapter returns a list that is not
		// Serializable.
		bundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
		intent.putExtra("offer_people", bundle);
		owner.activity.startActivity(intent);
		owner.activity.finish();
	}
}

/*
 * Receives the group adapter's confirmed selection, stores it on the owning
 * RecommendGroupActivity, and replaces that screen with RecommendPeopleActivity, passing the
 * notice id and the selected list.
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
class GroupConfirmCallback2 implements GroupAdapter.SelectionCallback {
	final GroupConfirmClickListener2 owner;

	GroupConfirmCallback2(GroupConfirmClickListener2 owner) {
		this.owner = owner;
	}

	@Override
	public void onSelectionChanged(Object result) {
		owner.activity.groups = (List) result;
		Intent intent = new Intent(owner.activity,
				RecommendPeopleActivity.class);
		intent.putExtra("notice_id", owner.activity.noticeId);
		Bundle bundle = new Bundle();
		// The selection travels under key mGroups inside a Bundle stored as extra offer_people;
		// the cast throws ClassCastException if the adapter's list is not Serializable.
		bundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
		intent.putExtra("offer_people", bundle);
		owner.activity.startActivity(intent);
		owner.activity.finish();
	}
}

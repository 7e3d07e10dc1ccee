/*
 * Confirm-path result for the search screen: stores the confirmed selection in groups, logs its
 * size, puts it into the activity's intent under offer_people/mGroups and finishes with result
 * code 7.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;
import android.util.Log;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class SearchDataCallback implements GroupAdapter.SelectionCallback {
	final SearchConfirmClickListener owner;

	SearchDataCallback(SearchConfirmClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onSelectionChanged(Object result) {
		owner.activity.groups = (List) result;
		Log.d("mGroups_self", new StringBuilder(String.valueOf(owner.activity.groups.size())).toString());
		// 处理返回结果
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
		// The activity's existing intent is reused, so any extras already on it are returned as
		// well.
		owner.activity.intent.putExtra("offer_people", bundle);
		owner.activity.setResult(7, owner.activity.intent);
		owner.activity.finish();
	}
}

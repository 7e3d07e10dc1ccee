/*
 * Close-path result for the search screen: the confirmed selection is stored in groups, logged by
 * size, packed into the activity's intent under offer_people/mGroups with close set to true, and
 * returned with result code 7 before finishing.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;
import android.util.Log;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class SearchCloseCallback implements GroupAdapter.SelectionCallback {
	final SearchCloseClickListener owner;

	SearchCloseCallback(SearchCloseClickListener owner) {
		this.owner = owner;
	}

	@Override
	public void onSelectionChanged(Object result) {
		owner.activity.groups = (List) result;
		Log.d("mGroups_self", new StringBuilder(String.valueOf(owner.activity.groups.size())).toString());
		// 处理返回结果
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups", (Serializable) owner.activity.groups);
		owner.activity.intent.putExtra("offer_people", bundle);
		// The close extra is what sets this result apart from the one SearchDataCallback returns.
		owner.activity.intent.putExtra("close", true);
		owner.activity.setResult(7, owner.activity.intent);
		owner.activity.finish();
	}
}

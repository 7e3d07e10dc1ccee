/*
 * Selection callback that returns the search screen's confirmed groups to its caller: the list is
 * stored, put into the activity's intent under offer_people/mGroups, and returned with result code
 * 7 before the screen finishes.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class SearchResultCallback implements GroupAdapter.SelectionCallback {
	final RecommendGroupSearchActivity activity;

	SearchResultCallback(RecommendGroupSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSelectionChanged(Object result) {
		activity.groups = (List) result;
		// 处理返回结果
		Bundle bundle = new Bundle();
		bundle.putSerializable("mGroups", (Serializable) activity.groups);
		activity.intent.putExtra("offer_people", bundle);
		activity.setResult(7, activity.intent);
		activity.finish();
	}
}

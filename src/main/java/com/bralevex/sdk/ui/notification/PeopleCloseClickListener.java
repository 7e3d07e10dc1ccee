/*
 * Close button handler for RecommendPeopleActivity that finishes the screen without forwarding or
 * returning the selection.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

/**
 * 点击关闭按钮事件
 * 
 */
class PeopleCloseClickListener implements View.OnClickListener {
	final RecommendPeopleActivity activity;

	PeopleCloseClickListener(RecommendPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.finish();
	}
}

/*
 * Forward button handler that registers PeopleForwardCallback on the people adapter; the
 * forwarding itself runs when the adapter calls that callback.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

/**
 * 处理转发按钮点击事件
 * 
 */
class PeopleForwardClickListener implements View.OnClickListener {
	final RecommendPeopleActivity activity;

	PeopleForwardClickListener(RecommendPeopleActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.peopleAdapter.setListener(new PeopleForwardCallback(this));
	}
}

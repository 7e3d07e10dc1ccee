/*
 * Shows the refresh message and calls loadData(2, 0), exactly as RefreshCompanyClickListener does,
 * so both buttons reload the same way.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class RefreshPersonClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	RefreshPersonClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showLoading("正在刷新数据...");
		activity.loadData(2, 0);
	}
}

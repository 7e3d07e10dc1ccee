/*
 * Shows the loading indicator, then calls loadData(2, 0), the same call that
 * RefreshPersonClickListener makes.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class RefreshCompanyClickListener implements View.OnClickListener {
	final LookCompanyIntroActivity2 activity;

	RefreshCompanyClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		activity.showLoading("正在刷新数据...");
		activity.loadData(2, 0);
	}
}

/*
 * Handles the title bar's left button. It broadcasts the configuration-update intent when the menu
 * changed since the last resume, then returns through backToSubActivity, the same path as the back
 * key in BusinessCustomActivity.dispatchKeyEvent.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.SdkApplication;

class BackClickListener implements View.OnClickListener {

	final BusinessCustomActivity activity;

	BackClickListener(BusinessCustomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {

		if (activity.changed) {
			// 通知配置更新
			activity.sendBroadcast(new Intent(SdkApplication.getInstance().language));
		}

		activity.backToSubActivity(null);
	}

}

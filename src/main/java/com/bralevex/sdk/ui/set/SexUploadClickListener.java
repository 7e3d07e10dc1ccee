/*
 * Shows a progress tip, then sends the current sex value and user id through a new request object
 * whose reply reaches updateHandler.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.workplan.WorkplanStatusUpdater;

class SexUploadClickListener implements View.OnClickListener {
	final SelfInforSexActivity sexActivity;
	
	SexUploadClickListener(SelfInforSexActivity activity) {
		this.sexActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		sexActivity.showTip("正在处理数据...");
		// Each click replaces the request stored on the activity.
		sexActivity.updateRequest = new WorkplanStatusUpdater(
				sexActivity.updateHandler);
		sexActivity.updateRequest.submitStatus(sexActivity.sex,
				SdkApplication.getUserId());
	}
}

/*
 * Handles the result of a request from LookCompanyIntroActivity: the loading indicator is
 * dismissed first, then success deletes a stored file and closes with a refresh result.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;

class IntroSaveHandler extends Handler {
	final LookCompanyIntroActivity activity;

	IntroSaveHandler(LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		switch (msg.what) {
		case 0:
			String fileName = "";
			// The file name depends on currentTab, which the comment click listeners set to 0 or
			// 1; any other value leaves the name empty.
			if (activity.currentTab == 0) {
				fileName = "company_intro_" + SdkApplication.getUserId() + "_"
						+ false;
			} else if (activity.currentTab == 1) {
				fileName = "person_intro_" + SdkApplication.getUserId() + "_"
						+ false;
			}
			SdkApplication.getInstance().deleteStoredFile(fileName);
			activity.intent.putExtra("isRefresh", true);
			activity.setResult(3, activity.intent);
			activity.finish();
			break;
		// Cases 1 and 2 show the same network message and leave the activity open.
		case 1:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}

/*
 * Handles the result of leaving a group for the group dialog. After hiding the loading indicator,
 * success returns RESULT_OK with an exitGroup extra set to true and finishes; other outcomes show
 * a toast.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

class ExitGroupHandler extends Handler {
	final TalkcontainerGroupDialogSelf dialog;
	
	ExitGroupHandler(
			TalkcontainerGroupDialogSelf dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		dialog.hideLoading();

		switch (msg.what) {
		case 0:
			// Success is what 0 with arg1 1, and any other arg1 shows the text of msg.obj. Codes 1
			// and 2 both show the same network-trouble toast.
			if (msg.what == 0 && msg.arg1 == 1) {
				Intent intent = new Intent();
				intent.putExtra("exitGroup", true);
				dialog.setResult(Activity.RESULT_OK, intent);
				dialog.finish();
			} else {
				dialog.showToast(msg.obj.toString());
			}
			break;
		case 1:
			dialog.showToast("网络状况不好，请稍后再试!");
			break;

		case 2:
			dialog.showToast("网络状况不好，请稍后再试!");
			break;
		}
	}
}

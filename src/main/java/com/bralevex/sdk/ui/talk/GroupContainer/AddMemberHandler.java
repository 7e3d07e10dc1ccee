/*
 * Reacts to the outcome of an add-member request for the group dialog. It always hides the loading
 * indicator first, then either closes the dialog with RESULT_OK or shows a toast.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

class AddMemberHandler extends Handler {
	final TalkcontainerGroupDialogSelf dialog;
	
	AddMemberHandler(
			TalkcontainerGroupDialogSelf dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void handleMessage(Message msg) {
		dialog.hideLoading();

		switch (msg.what) {
		case 0:
			// Only what 0 with arg1 1 counts as success. Any other arg1 shows the text of msg.obj,
			// so the sender must set obj in that case.
			if (msg.what == 0 && msg.arg1 == 1) {
				dialog.setResult(Activity.RESULT_OK);
				dialog.finish();
			} else {
				dialog.showToast(msg.obj.toString());
			}
			break;
		case 1:
			// Codes 1 and 2 show fixed failure toasts, and the dialog stays open.
			dialog.showToast("添加群组 人员失败!");
			break;

		case 2:
			dialog.showToast("添加群组 人员解析失败!");
			break;
		}
	}
}

/*
 * Turns request results into UI actions for ScenePhotoActivity, dismissing its tip dialog first on
 * every message.
 */
package com.bralevex.sdk.ui.exposure;

import android.os.Handler;
import android.os.Message;

class ScenePhotoHandler extends Handler {
	final ScenePhotoActivity activity;

	ScenePhotoHandler(ScenePhotoActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		activity.dismissTipDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				// Success returns the activity's own launch intent, marked with "change" true,
				// under the launcher's requestCode extra or 1 if that extra is absent.
				int requestCode = activity.intent.getIntExtra("requestCode", 1);
				activity.intent.putExtra("change", true);
				activity.finishWithResult(requestCode,activity.intent);
			} else {
				// On what 0 without arg1 1, msg.obj must be non-null, because its text is shown to
				// the user.
				activity.showMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}

}

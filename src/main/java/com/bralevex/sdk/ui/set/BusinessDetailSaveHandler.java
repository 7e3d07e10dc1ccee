/*
 * Handles the save result. Every message first hides the progress dialog and re-enables the save
 * button, whatever the outcome.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class BusinessDetailSaveHandler extends Handler {
    final BusinessDetailActivity activity;

    BusinessDetailSaveHandler(BusinessDetailActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        activity.dismissProgress();
        activity.saveButton.setClickable(true);

        switch (msg.what) {
            case 0:
                // Only what 0 with arg1 1 counts as success and shows a toast. Every other case
                // shows the same error message.
                if (msg.arg1 == 1) {
                    activity.showToast("保存成功!");
                }
                else {
                    activity.showMessage("网络状况不好，请稍后再试!");
                }
            break;
            case 1:
            case 2:
                default:
                    activity.showMessage("网络状况不好，请稍后再试!");
                    break;
            }

    }

}

/*
 * Handles the reply to the offer submission: the progress dialog is always removed, then the
 * result is either closed with or shown as a message.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

class CreateOfferResultHandler extends Handler {
    final CreateOfferActivity activity;

    CreateOfferResultHandler(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissProgress();
        switch (msg.what) {
            case 0:
                // arg1 of 1 means success: result code 2 goes back to the caller and the screen
                // closes.
                if (msg.arg1 == 1) {
                    activity.setResult(2);
                    activity.finish();
                } else {
                    // On other arg1 values msg.obj carries the text to show, and it must be
                    // non-null here.
                    activity.showMessage(msg.obj.toString());
                }
                break;
            case 1:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            // Codes 1 and 2 show the same network message, and any other code is ignored.
            case 2:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            default:
                break;
        }
    }
}

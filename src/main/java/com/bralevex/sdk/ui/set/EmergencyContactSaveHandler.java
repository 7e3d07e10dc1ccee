/*
 * Handles the emergency contact save result. Unlike the business handlers, success here is what 0
 * with arg1 0. The name and phone are then copied to the application instance and saved under
 * EmergencyContact and EmergencyContactPhone, and the screen finishes with its result.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.SdkApplication;

class EmergencyContactSaveHandler extends Handler {
    final EmergencyContactActivity activity;

    EmergencyContactSaveHandler(EmergencyContactActivity activity) {
        this.activity = activity;
    }

    public void handleMessage(Message msg) {
        activity.dismissProgress();

        // what values other than 0, 1 and 2 only dismiss the progress dialog.
        switch (msg.what) {
        case 0:
               if (msg.arg1 == 0) {
                   Toast.makeText(activity, "紧急联系人保存成功!", Toast.LENGTH_SHORT).show();

                   SdkApplication.getInstance().emergencyContactName = activity.contactName;
                   SdkApplication.getInstance().saveValue("EmergencyContact", activity.contactName + "");
                   SdkApplication.getInstance().emergencyContactPhone = activity.contactPhone;
                   SdkApplication.getInstance().saveValue("EmergencyContactPhone", activity.contactPhone + "");

                   // The result goes back under the intent's requestCode extra, which defaults to
                   // 1.
                   int requestCode = activity.intent.getIntExtra("requestCode", 1);
                   activity.finishWithResult(requestCode, activity.intent);
               }
               else {
                   // On failure, msg.obj holds the text to show.
                   activity.showMessage(msg.obj.toString());
               }
               break;
           case 1: {
               activity.showMessage("网络状况不好，请稍后再试!");
               break;
           }
           case 2: {
               activity.showMessage("网络状况不好，请稍后再试!");
               break;
           }
        }
    }
}

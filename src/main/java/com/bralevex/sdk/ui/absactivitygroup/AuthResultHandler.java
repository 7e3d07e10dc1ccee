/*
 * Processes the outcome of an authentication request on the main thread for an AbsActivityGroup.
 * When what is 0 and arg1 is 1, the user fields are copied from the message bundle into the
 * SdkApplication singleton and persisted with saveValue. The person-info refresh is then broadcast
 * and loggedIn is set. When what is 0 with any other arg1, or what is 1 or 2, the failure dialog
 * is shown; other what values are ignored.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;

class AuthResultHandler extends Handler {
    final AbsActivityGroup activityGroup;

    AuthResultHandler(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 1) {
                    Bundle data = msg.getData();
                    SdkApplication.getInstance().firstRun = false;
                    SdkApplication.getInstance().userName = data.getString("USER_NAME");
                    SdkApplication.getInstance().userId = data.getString("USER_ID");
                    SdkApplication.getInstance().phone = data.getString("PHONE");
                    SdkApplication.getInstance().photoName = data.getString("PHOTO_NAME");
                    // A CN_NAME equal to the literal string "null" becomes an empty string, both
                    // here and in the saved value.
                    SdkApplication.getInstance().cnName = data.getString("CN_NAME").equals("null") ? "" : data.getString("CN_NAME");
                    SdkApplication.getInstance().sex = StringUtils.toSex((Object) data.getString("xb"));
                    SdkApplication.getInstance().guid = data.getString("GUID");
                    SdkApplication.getInstance().emergencyContactName = data.getString("EMERGENCY_CONNECT_NAME");
                    SdkApplication.getInstance().emergencyContactPhone = data.getString("EMERGENCY_CONNECT_PHONE");
                    // Saved keys differ from bundle keys in places: USER_NAME is saved as
                    // USER_Name, PHOTO_NAME as USER_Face and xb as Sex. Readers must use the saved
                    // keys.
                    SdkApplication.getInstance().saveValue("USER_Name", data.getString("USER_NAME"));
                    SdkApplication.getInstance().saveValue("CN_Name", data.getString("CN_NAME").equals("null") ? "" : data.getString("CN_NAME"));
                    SdkApplication.getInstance().saveValue("USER_Face", data.getString("PHOTO_NAME"));
                    SdkApplication.getInstance().saveValue("USER_ID", data.getString("USER_ID"));

                    // The raw xb string is saved, while the in-memory sex holds its
                    // StringUtils.toSex conversion.
                    SdkApplication.getInstance().saveValue("Sex", data.getString("xb"));
                    SdkApplication.getInstance().saveValue("GUID", data.getString("GUID"));
                    SdkApplication.getInstance().saveValue("PHONE", data.getString("PHONE"));
                    SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_NAME", data.getString("EMERGENCY_CONNECT_NAME"));
                    SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_PHONE", data.getString("EMERGENCY_CONNECT_PHONE"));

                    // PersonInfoReceiver handles this action and redraws the name, phone and photo
                    // from the fields just set, so they must be stored before this broadcast.
                    Intent i = new Intent("com.bralevex.sdk.refresh.personinfo");
                    activityGroup.sendBroadcast(i);

                    SdkApplication.getInstance().loggedIn = true;

                } else {
                    activityGroup.showAuthFailedDialog();
                }

                break;
            case 1:
                activityGroup.showAuthFailedDialog();
                break;
            case 2:
                activityGroup.showAuthFailedDialog();

                break;
        }
    }
}

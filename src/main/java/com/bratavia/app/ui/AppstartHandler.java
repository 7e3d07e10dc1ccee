/*
 * Drives the Appstart screen from login results and the auto-login trigger. A message with what 0
 * and arg1 1 copies the user profile from the message bundle into CarApplication fields and
 * persisted properties, saves the credentials into userNameInfo, then opens the main start action
 * once the splash has shown for at least 3 seconds, deferring through LoginRetryTimer if needed.
 * Any other what 0 result, and what 1 or 2, blanks the saved password and opens Login. A message
 * with what 10 calls host.autoLogin. LoginRetryTimer reaches the activity through this handler's
 * host field.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.Login;
import com.bralevex.sdk.common.StringUtils;
import com.bratavia.app.CarApplication;

class AppstartHandler extends Handler {
    final Appstart host;

    AppstartHandler(Appstart activity) {
        host = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                // arg1 1 marks a successful login; any other arg1 under what 0 follows the same
                // path as what 1 and 2.
                if (msg.arg1 == 1) {
                    Bundle bundle = msg.getData();
                    CarApplication.getInstance().firstRun = false;

                    CarApplication.getInstance().userName = bundle
                            .getString("USER_NAME");
                    CarApplication.getInstance().userId = bundle
                            .getString("USER_ID");
                    CarApplication.getInstance().photoName = bundle
                            .getString("PHOTO_NAME");

                    // The literal text "null" in the bundle is turned into an empty string, so
                    // cnName is never set to that text.
                    CarApplication.getInstance().cnName = bundle.getString("CN_NAME").equals(
                            "null") ? "" : bundle.getString("CN_NAME");
                    CarApplication.getInstance().sex = StringUtils
                            .toInt(bundle.getString("xb"));
                    // The same values are also saved as properties under USER_Name, CN_Name,
                    // USER_Face, USER_ID and Sex, the keys AppstartMainTimer reads back.
                    CarApplication.getInstance().setProperty(
                            "USER_Name",
                            bundle.getString("USER_NAME"));
                    CarApplication.getInstance().setProperty("CN_Name", bundle.getString("CN_NAME").equals(
                            "null") ? "" : bundle.getString("CN_NAME"));
                    CarApplication.getInstance().setProperty("USER_Face",
                            bundle.getString("PHOTO_NAME"));
                    CarApplication.getInstance().setProperty("USER_ID",
                            bundle.getString("USER_ID"));
                    CarApplication.getInstance().setProperty("Sex", bundle.getString("xb"));

                    // Emergency contact name and phone get the same "null" to empty mapping, then
                    // are saved under JJLXR_NAME and JJLXR_PHONE.
                    CarApplication.getInstance().emergencyContactName = bundle
                            .getString("EMERGENCY_CONNECT_NAME").equals("null") ? ""
                            : bundle.getString("EMERGENCY_CONNECT_NAME");
                    CarApplication.getInstance().emergencyContactPhone = bundle
                            .getString("EMERGENCY_CONNECT_PHONE").equals("null") ? ""
                            : bundle.getString("EMERGENCY_CONNECT_PHONE");
                    CarApplication.getInstance().setProperty("JJLXR_NAME",
                            CarApplication.getInstance().emergencyContactName);
                    CarApplication.getInstance().setProperty("JJLXR_PHONE",
                            CarApplication.getInstance().emergencyContactPhone);

                    // Copies the mobilenumber and pwd properties into userNameInfo as
                    // loginUserName and loginPassword; mode 0 is MODE_PRIVATE and commit writes
                    // synchronously.
                    SharedPreferences.Editor editor = host.getSharedPreferences(
                            "userNameInfo", 0).edit();
                    editor.putString("loginUserName",
                            CarApplication.getInstance().getProperty("mobilenumber"));
                    editor.putString("loginPassword",
                            CarApplication.getInstance().getProperty("pwd"));
                    editor.commit();

                    // 启动页至少显示3秒
                    long cost = System.currentTimeMillis() - host.startTime;
                    // Example: if startTime was 1000 ms ago, cost is 1000 and the timer waits 2000
                    // ms before LoginRetryTimer does the navigation below; the return stops it
                    // from also running now.
                    if (cost < 3000) {
                        new LoginRetryTimer(this, 3000 - cost, 500).start();
                        return;
                    }

                    host.dismissLoading();
                    // CLEAR_TOP is set on the implicit startAction intent, and the host's index is
                    // passed along under "index".
                    Intent en = new Intent(CarApplication.startAction);
                    en.putExtra("index", host.index);
                    en.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    host.startActivity(en);
                    host.finish();

                } else {
                    // On failure only the password is blanked; loginUserName is kept.
                    host.dismissLoading();
                    SharedPreferences.Editor editor = host.getSharedPreferences(
                            "userNameInfo", 0).edit();
                    editor.putString("loginPassword", "");
                    editor.commit();

                    Intent intent = new Intent(host, Login.class);
                    intent.putExtra("index", host.index);
                    host.startActivity(intent);
                    host.finish();
                }
                break;
            // Codes 1 and 2 take the same path as a failed what 0 result.
            case 1:
            case 2:
                host.dismissLoading();
                SharedPreferences.Editor editor = host.getSharedPreferences(
                        "userNameInfo", 0).edit();
                editor.putString("loginPassword", "");
                editor.commit();

                Intent intent = new Intent(host, Login.class);
                intent.putExtra("index", host.index);
                host.startActivity(intent);
                host.finish();
                break;
            case 10:
                host.autoLogin();
                break;
            default:
                break;
        }
    }
}

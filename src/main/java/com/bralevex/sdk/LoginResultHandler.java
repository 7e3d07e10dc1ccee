/*
 * Acts on login result messages for the start activity. what 10 retries autoLogin. what 0 with
 * arg1 1 copies the returned profile into SdkApplication fields and caches it under the keys
 * CachedUserTimer reads. It also saves the login credentials and opens the main screen no sooner
 * than 3 s after the start screen was created. Any other arg1, and what 1 or 2, clear the saved
 * password and open Login. Every path that leaves the start screen forwards its index and finishes
 * it.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;

/**
 * 处理登录结果
 */
class LoginResultHandler extends Handler {
    AppStartActivity parent;

    LoginResultHandler(AppStartActivity parent) {
        this.parent = parent;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 10:
                parent.autoLogin();
                break;
            case 0:
                if (msg.arg1 == 1) {
                    Bundle b = msg.getData();

                    SdkApplication.getInstance().firstRun = false;
                    SdkApplication.getInstance().userName = b.getString("USER_NAME");// 用户名
                    SdkApplication.getInstance().userId = b.getString("USER_ID");
                    SdkApplication.getInstance().guid = b.getString("GUID");
                    SdkApplication.getInstance().phone = b.getString("PHONE");
                    SdkApplication.getInstance().photoName = b.getString("PHOTO_NAME");
                    // The literal text "null" for CN_NAME becomes an empty name.
                    SdkApplication.getInstance().cnName = b.getString("CN_NAME").equals("null") ? "" : b.getString("CN_NAME");
                    SdkApplication.getInstance().sex = StringUtils.convertSex(b.getString("xb"));
                    SdkApplication.getInstance().emergencyContactName = b.getString("EMERGENCY_CONNECT_NAME");
                    SdkApplication.getInstance().emergencyContactPhone = b.getString("EMERGENCY_CONNECT_PHONE");
                    // Bundle keys map to different cache keys: USER_NAME→USER_Name,
                    // PHOTO_NAME→USER_Face, xb→Sex, CN_NAME→CN_Name; CachedUserTimer reads these
                    // cache keys back on a later start.
                    SdkApplication.getInstance().saveValue("USER_Name", b.getString("USER_NAME"));
                    SdkApplication.getInstance().saveValue("GUID", b.getString("GUID"));
                    SdkApplication.getInstance().saveValue("PHONE", b.getString("PHONE"));
                    SdkApplication.getInstance().saveValue("CN_Name", b.getString("CN_NAME").equals("null") ? "" : b.getString("CN_NAME"));
                    SdkApplication.getInstance().saveValue("USER_Face", b.getString("PHOTO_NAME"));
                    SdkApplication.getInstance().saveValue("USER_ID", b.getString("USER_ID"));
                    SdkApplication.getInstance().saveValue("Sex", b.getString("xb"));
                    SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_NAME", b.getString("EMERGENCY_CONNECT_NAME"));
                    SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_PHONE", b.getString("EMERGENCY_CONNECT_PHONE"));

                    // Copies the phone number and password used for this login into the
                    // userNameInfo preferences.
                    SharedPreferences.Editor editor = parent.getSharedPreferences("userNameInfo",
                            Context.MODE_PRIVATE).edit();
                    editor.putString("loginUserName", SdkApplication.getInstance().getValue("mobilenumber"));
                    editor.putString("loginPassword", SdkApplication.getInstance().getValue("pwd"));
                    editor.commit();
                    // 最少延迟3秒
                    long currentTime = System.currentTimeMillis();
                    // Example: a result 1200 ms after onCreate makes MainDelayTimer wait the
                    // remaining 1800 ms; a result after 3500 ms opens the main screen at once.
                    if ((currentTime - parent.startTime) < 3000) {
                        new MainDelayTimer(this, 3000 - (currentTime - parent.startTime), 500).start();
                    } else {
                        parent.dismissTipDialog();
                        Intent i = new Intent(SdkApplication.startAction);
                        i.putExtra("index", parent.index);
                        // CLEAR_TOP: if the main activity is already in the task, the activities
                        // above it are removed.
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        parent.startActivity(i);
                        parent.finish();
                    }
                } else {
                    parent.dismissTipDialog();
                    SharedPreferences.Editor editor = parent.getSharedPreferences("userNameInfo",
                            Context.MODE_PRIVATE).edit();
                    // Only the password is cleared; loginUserName keeps its saved value.
                    editor.putString("loginPassword", "");
                    editor.commit();
                    Intent intent = new Intent(parent, Login.class);
                    intent.putExtra("index", parent.index);
                    parent.startActivity(intent);
                    parent.finish();
                }
                break;
            // Codes 1 and 2 take the same path as a refused login.
            case 1:
            case 2:
                parent.dismissTipDialog();
                SharedPreferences.Editor editor = parent.getSharedPreferences("userNameInfo",
                        Context.MODE_PRIVATE).edit();
                editor.putString("loginPassword", "");
                editor.commit();
                Intent intent = new Intent(parent, Login.class);
                intent.putExtra("index", parent.index);
                parent.startActivity(intent);
                parent.finish();
                break;
        }
    }

}

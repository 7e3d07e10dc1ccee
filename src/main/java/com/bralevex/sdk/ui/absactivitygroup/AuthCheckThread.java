/*
 * Runs the identity check off the UI thread. It reads the saved login name and password and, when
 * both are non-empty, submits them with the device udid and the stored user_id and channel_id. The
 * submission goes through a UserInfoHandler built with the group's uiHandler.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bralevex.sdk.api.handler.UserInfoHandler;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.UdidProvider;

class AuthCheckThread extends Thread {
    final AbsActivityGroup activity;

    AuthCheckThread(AbsActivityGroup activityGroup) {
        this.activity = activityGroup;
    }

    @Override
    public void run() {
        UserInfoHandler userHandler = new UserInfoHandler(activity, this.activity.uiHandler);
        SharedPreferences prefs = activity.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
        String UserName = prefs.getString("loginUserName", "");
        String password = prefs.getString("loginPassword", "");
        // When either credential is empty, nothing is submitted.
        if (!StringUtils.isEmpty(UserName) && !StringUtils.isEmpty(password)) {
            new UdidProvider();
            // getUdid is read only after initialize has run with the activity.
            UdidProvider.initialize(activity);
            String udid = UdidProvider.getUdid();
            SharedPreferences preferences = PreferenceManager.getDefaultSharedPreferences(activity);
            String userId = preferences.getString("user_id", "");
            String channelId = preferences.getString("channel_id", "");
            userHandler.submit(UserName, udid, password, userId, channelId);
        }
    }
}

/*
 * Countdown that, when it ends, restores the logged-in user's profile from SdkApplication's cached
 * values into its fields. It then opens the main screen through SdkApplication.startAction,
 * forwarding the start screen's index. Ticks do nothing; only the end matters.
 */
package com.bralevex.sdk;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.bralevex.sdk.common.StringUtils;

class CachedUserTimer extends CountDownTimer {
    AppStartActivity parent;

    CachedUserTimer(AppStartActivity parent, long seconds, long step) {
        // CountDownTimer takes the total duration and tick interval in milliseconds; autoLogin
        // passes 1000 and 500.
        super(seconds, step);
        this.parent = parent;
    }

    @Override
    public void onTick(long l) {
    }

    @Override
    public void onFinish() {
        SdkApplication.getInstance().userName = SdkApplication.getInstance().getValue("USER_Name");

        SdkApplication.getInstance().userId = SdkApplication.getInstance().getValue("USER_ID");
        SdkApplication.getInstance().photoName = SdkApplication.getInstance().getValue("USER_Face");
        SdkApplication.getInstance().cnName = SdkApplication.getInstance().getValue("CN_Name");
        SdkApplication.getInstance().sex = StringUtils.convertSex(SdkApplication.getInstance().getValue("Sex"));
        SdkApplication.getInstance().guid = SdkApplication.getInstance().getValue("GUID");
        SdkApplication.getInstance().phone = SdkApplication.getInstance().getValue("PHONE");
        SdkApplication.getInstance().firstRun = false;
        Intent i = new Intent(SdkApplication.startAction);
        Bundle bundle = new Bundle();
        bundle.putString("index", parent.index);
        i.putExtras(bundle);
        i.putExtra("index", parent.index);

        // The start activity is not finished here; MainLoadedReceiver finishes it when the
        // mainloaded broadcast arrives.
        parent.startActivity(i);
    }
}

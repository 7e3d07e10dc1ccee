/*
 * Countdown for Appstart that, when it expires, restores the CarApplication user fields from the
 * properties AppstartHandler saved, sets firstRun to false and starts the main start action with
 * the host's index. Unlike AppstartLoginPreTimer and AppstartHandler, it does not finish the host
 * and sets no CLEAR_TOP flag.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bratavia.app.CarApplication;

class AppstartMainTimer extends CountDownTimer {
    final Appstart host;
    private final boolean countLaunch;

    AppstartMainTimer(Appstart activity, long millisInFuture, long countDownInterval, boolean countLaunch) {
        super(millisInFuture, countDownInterval);
        host = activity;
        this.countLaunch = countLaunch;
    }

    @Override
    public void onTick(long millisUntilFinished) {

    }

    @Override
    public void onFinish() {
        // The property keys here match the ones AppstartHandler writes after a successful login.
        CarApplication.getInstance().userName = CarApplication.getInstance()
                .getProperty("USER_Name");
        CarApplication.getInstance().userId = CarApplication.getInstance()
                .getProperty("USER_ID");
        CarApplication.getInstance().photoName = CarApplication.getInstance()
                .getProperty("USER_Face");

        CarApplication.getInstance().cnName = CarApplication.getInstance()
                .getProperty("CN_Name");
        // Sex is kept as a string property and turned into an int with StringUtils.toInt.
        CarApplication.getInstance().sex = StringUtils
                .toInt(CarApplication.getInstance().getProperty("Sex"));
        CarApplication.getInstance().firstRun = false;

        Intent en = new Intent(CarApplication.startAction);
        // The index goes in both through a Bundle and directly; both write the same key with the
        // same value.
        Bundle b = new Bundle();
        b.putString("index", host.index);
        en.putExtras(b);
        en.putExtra("index", host.index);
        host.startActivity(en);

        // When countLaunch is false, the launch is logged and recorded through
        // host.recordFirstLaunch after the start call.
        if (!countLaunch) {
            Logger2.logInfo("启动几次", "1");
            host.recordFirstLaunch();
        }
    }
}

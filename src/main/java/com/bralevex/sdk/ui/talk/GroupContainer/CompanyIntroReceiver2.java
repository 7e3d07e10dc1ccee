/*
 * Forwards one broadcast action to OtherCompanyIntroActivity2 by posting an empty message with
 * what 0 to its infoHandler. PersonIntroReceiver3 does the same for the person action, with what
 * 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class CompanyIntroReceiver2 extends BroadcastReceiver {

    final OtherCompanyIntroActivity2 activity;

    CompanyIntroReceiver2(OtherCompanyIntroActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The action must match exactly, since equals is case-sensitive, and any other action is
        // ignored.
        if ("com.bralevex.sdk.ui.talk.GroupContainer.Company.LookCompanyIntroActivity"
                .equals(intent.getAction()))
            activity.infoHandler.sendEmptyMessage(0);
    }
}

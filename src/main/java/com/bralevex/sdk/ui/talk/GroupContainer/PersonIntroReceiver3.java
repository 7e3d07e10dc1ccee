/*
 * Posts what 1 to OtherCompanyIntroActivity2's infoHandler when the person intro action arrives;
 * it is the counterpart of CompanyIntroReceiver2, which posts 0. Other actions are ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class PersonIntroReceiver3 extends BroadcastReceiver {
    final OtherCompanyIntroActivity2 activity;

    PersonIntroReceiver3(OtherCompanyIntroActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if ("com.bralevex.sdk.ui.talk.GroupContainer.Person.LookCompanyIntroActivity".equals(intent
                .getAction()))
            activity.infoHandler.sendEmptyMessage(1);
    }
}

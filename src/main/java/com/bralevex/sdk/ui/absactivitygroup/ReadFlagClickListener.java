/*
 * A click only sets the SdkApplication loggedIn flag to true; it does not touch the group it holds
 * or the clicked view.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.view.View;

import com.bralevex.sdk.SdkApplication;

class ReadFlagClickListener implements View.OnClickListener {
    final AbsActivityGroup activityGroup;

    ReadFlagClickListener(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onClick(View v) {
        SdkApplication.getInstance().loggedIn = true;
    }
}

/*
 * Click handler that calls backToSubActivity(null) on the DeviceDetailActivity it was built with,
 * on every click.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class DeviceDetailBackClickListener implements View.OnClickListener {
    final DeviceDetailActivity activity;
    DeviceDetailBackClickListener(DeviceDetailActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View view) {
        activity.backToSubActivity(null);
    }
}

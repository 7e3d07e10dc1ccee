/*
 * Click handler that finishes the GpsLocation activity it holds, closing that map screen.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class GpsFinishClickListener implements View.OnClickListener {
    final GpsLocation activity;
    GpsFinishClickListener(GpsLocation a){
        this.activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.finish();
    }
}

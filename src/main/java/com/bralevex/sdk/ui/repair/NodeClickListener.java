/*
 * Click handler that forwards the clicked view to GpsLocation.nodeClick, which decides what to do
 * with it.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class NodeClickListener implements View.OnClickListener {
    final GpsLocation activity;
    NodeClickListener(GpsLocation a){
        this.activity = a;
    }
    @Override
    public void onClick(View v) {
        activity.nodeClick(v);
    }
}

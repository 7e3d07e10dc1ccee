/*
 * Click handler that calls backToSubActivity(null) on the ConcludActivity it holds, on every
 * click.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class ConcludClickListener implements View.OnClickListener {
    final ConcludActivity activity;
    ConcludClickListener(ConcludActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View view) {
        activity.backToSubActivity(null);
    }
}

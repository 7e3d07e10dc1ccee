/*
 * Click handler that calls backToSubActivity(null) on its FinishActivity on every click.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class FinishBackClickListener implements View.OnClickListener {
    final FinishActivity activity;
    FinishBackClickListener(FinishActivity a){
        this.activity = a;
    }
    @Override
    public void onClick(View view) {
        activity.backToSubActivity(null);
    }
}

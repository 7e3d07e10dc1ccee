/*
 * On click, asks the self group activity's adapter to confirm its selection and hands it a
 * SelfGroupConfirmCallback, which then returns the result.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class SelfGroupConfirmClickListener implements View.OnClickListener {
    final RecommendChildSelfGroupActivity activity;

    SelfGroupConfirmClickListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.confirmSelection(new SelfGroupConfirmCallback(this));
    }
}

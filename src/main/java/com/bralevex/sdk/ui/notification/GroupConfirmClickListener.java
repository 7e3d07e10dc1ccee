/*
 * On click, asks the child group activity's adapter to confirm its selection and hands it a
 * GroupConfirmCallback, which then returns the result.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class GroupConfirmClickListener implements View.OnClickListener {
    final RecommendChildGroupActivity activity;

    GroupConfirmClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.confirmSelection(new GroupConfirmCallback(this));
    }
}

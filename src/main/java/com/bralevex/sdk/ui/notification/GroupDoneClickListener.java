/*
 * On click, asks the child group activity's adapter to confirm its selection and hands it a
 * GroupDoneCallback, which then returns the result.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class GroupDoneClickListener implements View.OnClickListener {
    final RecommendChildGroupActivity activity;

    GroupDoneClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.adapter.confirmSelection(new GroupDoneCallback(this));
    }
}

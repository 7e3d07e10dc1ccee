/*
 * On click, closes the face and app panels of ShowPlanDetailActivity when either is showing and
 * clears the send-menu button's tag; with both panels already hidden the click does nothing.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class HidePopupClickListener implements View.OnClickListener {

    final ShowPlanDetailActivity activity;

    HidePopupClickListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (activity.facePanel.getVisibility() == View.VISIBLE || activity.appPanel.getVisibility() == View.VISIBLE) {
            activity.facePanel.setVisibility(View.GONE);
            activity.appPanel.setVisibility(View.GONE);
            activity.sendMenuButton.setTag(null);
        }

    }
}

/*
 * Handles clicks on the comment input by hiding the activity's face panel grid when it is visible
 * and asking the input method manager to show the soft keyboard for the clicked view.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class ConmentInputClickListener implements View.OnClickListener {
    final ConmentListActivity activity;

    ConmentInputClickListener(ConmentListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // When the grid is already hidden, the click does nothing here.
        if (activity.facePanelGrid.getVisibility() == View.VISIBLE) {
            activity.facePanelGrid.setVisibility(View.GONE);
            activity.inputMethodManager.showSoftInput(v, 0);
        }

    }
}

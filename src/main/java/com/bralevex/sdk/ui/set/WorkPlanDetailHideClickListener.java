/*
 * Closes the emoji and picture panels on a tap, but only when one of them is showing. It also
 * clears the modeToggle tag, the same reset the focus listener makes.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDetailHideClickListener implements View.OnClickListener {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailHideClickListener(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View p) {
        if (activity.emojiPanel.getVisibility() == View.VISIBLE || activity.picturePanel.getVisibility() == View.VISIBLE) {
            activity.emojiPanel.setVisibility(View.GONE);
            activity.picturePanel.setVisibility(View.GONE);
            activity.modeToggle.setTag(null);
        }
    }
}

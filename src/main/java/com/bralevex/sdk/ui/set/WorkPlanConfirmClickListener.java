/*
 * Routes the confirm click through nextLayout's own click handling, so both controls trigger the
 * same action.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanConfirmClickListener implements View.OnClickListener {
    final WorkPlanTitleActivity activity;

    WorkPlanConfirmClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.nextLayout.performClick();
    }
}

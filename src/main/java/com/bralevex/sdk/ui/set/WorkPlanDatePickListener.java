/*
 * Shows the activity's date-time dialog and attaches a WorkPlanDateSetCallback that writes the
 * chosen start time back to WorkPlanTitleActivity.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDatePickListener implements View.OnClickListener {
    final WorkPlanTitleActivity activity;

    WorkPlanDatePickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.dateTimeDialog.show();
        activity.dateTimeDialog.setOnDateSelectedListener(new WorkPlanDateSetCallback(this));
    }
}

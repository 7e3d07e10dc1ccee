/*
 * Closes WorkPlanTitleActivity by finishing it, without setting a result.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanCloseClickListener implements View.OnClickListener {
    final WorkPlanTitleActivity activity;

    WorkPlanCloseClickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}

package com.bralevex.sdk.ui.set;

import android.view.View;

class PlanChildGroupClickListener implements View.OnClickListener {
    final PlanChildGroupActivity activity;

    PlanChildGroupClickListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * Opens the group dialog for the group this screen shows.
     */
    public void onClick(View view) {
        activity.showGroupDialog(activity.groupCode);
    }

}

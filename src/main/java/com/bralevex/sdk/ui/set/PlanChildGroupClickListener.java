package com.bralevex.sdk.ui.set;

import android.view.View;

class PlanChildGroupClickListener implements View.OnClickListener {
    final PlanChildGroupActivity activity;

    PlanChildGroupClickListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    /**
     * Back button: returns to the group screen this one was opened from.
     */
    public void onClick(View view) {
        activity.backToSubActivity(activity.groupCode);
    }

}

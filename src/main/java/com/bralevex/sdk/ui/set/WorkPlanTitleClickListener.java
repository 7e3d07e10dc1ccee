/*
 * Opens WorkPlanTitleActivity for a result under request code 7, the same code
 * MyStaffClickListener passes when it opens the child group screen.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class WorkPlanTitleClickListener implements View.OnClickListener {
    final WorkPlanActivity activity;

    WorkPlanTitleClickListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, WorkPlanTitleActivity.class);
        activity.startActivityForResult(intent, 7); //请求码
    }
}

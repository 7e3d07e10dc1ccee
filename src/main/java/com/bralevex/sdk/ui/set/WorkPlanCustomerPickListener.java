/*
 * Opens WorkCustomerListActivity for a customer choice with request code 4, so the pick comes back
 * to WorkPlanTitleActivity's onActivityResult.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class WorkPlanCustomerPickListener implements View.OnClickListener {
    final WorkPlanTitleActivity activity;

    WorkPlanCustomerPickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, WorkCustomerListActivity.class);
        activity.startActivityForResult(intent, 4);
    }
}

/*
 * On click, opens WorkPlanPersons for the activity's current plan, passing the plan id under the
 * extra key work_id.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class PersonsClickListener implements View.OnClickListener {

    final ShowPlanDetailActivity activity;

    PersonsClickListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
            final Intent intent = new Intent(activity, WorkPlanPersons.class);
            intent.putExtra("work_id", activity.plan.getPlanId());
            activity.startActivity(intent);
    }
}

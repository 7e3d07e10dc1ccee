/*
 * Shows or hides, together, the seven detail rows of the plan screen: people, start time, address,
 * use time, budget, creator and object.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class ToggleViewsClickListener implements View.OnClickListener {

    final ShowPlanDetailActivity activity;

    ToggleViewsClickListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Only layoutPeople is tested, so if it is hidden all seven become visible and otherwise
        // all seven are hidden, which also brings any row that differed back in step.
        if(activity.layoutPeople.getVisibility()==View.GONE)
        {
            activity.layoutPeople.setVisibility(View.VISIBLE);
            activity.layoutStartTime.setVisibility(View.VISIBLE);
            activity.layoutAddress.setVisibility(View.VISIBLE);
            activity.layoutUseTime.setVisibility(View.VISIBLE);
            activity.layoutBudget.setVisibility(View.VISIBLE);
            activity.layoutCreator.setVisibility(View.VISIBLE);
            activity.layoutObject.setVisibility(View.VISIBLE);
        }else
        {
            activity.layoutPeople.setVisibility(View.GONE);
            activity.layoutStartTime.setVisibility(View.GONE);
            activity.layoutAddress.setVisibility(View.GONE);
            activity.layoutUseTime.setVisibility(View.GONE);
            activity.layoutBudget.setVisibility(View.GONE);
            activity.layoutCreator.setVisibility(View.GONE);
            activity.layoutObject.setVisibility(View.GONE);
        }
    }
}

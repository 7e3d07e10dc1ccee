/*
 * Click listener for the detail screen whose click handler does nothing; it only holds the
 * activity.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

class WorkPlanDetailNoOpClickListener implements
View.OnClickListener {

final WorkPlanDetailActivity activity;

WorkPlanDetailNoOpClickListener(WorkPlanDetailActivity at){
activity = at;
}

@Override
public void onClick(View v) {

}
}

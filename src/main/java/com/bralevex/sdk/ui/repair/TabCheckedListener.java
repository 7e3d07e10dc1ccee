/*
 * Switches the repair tab group when another radio button is checked.
 */
package com.bralevex.sdk.ui.repair;

import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener{

    final AbsRepairActivityGroup activity;
    
    TabCheckedListener(AbsRepairActivityGroup activity){
	    this.activity = activity;
    }
    
	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
	    // The current activity's class is stored under the previous checkedId before checkedId is
	    // overwritten below. Moving that assignment up would store it under the new tab instead.
	    activity.activityByButtonId.put(activity.checkedId, activity.getCurrentActivity().getClass());
	    activity.selectTab(checkedId);
		activity.showActivitySingleTop(activity.intent);
		activity.checkedId = checkedId;
		activity.pending = true;
	}
}

/*
 * When the checked id changes, stores it in checkedIndex, sets pendingSwitch and lets
 * setIntentClassForTab update currentIntent. It then starts that intent through
 * startTabActivityOrReuse; checking the id that is already current does nothing.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.widget.RadioGroup;

class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
    final AbsActivityGroup activityGroup;

    TabCheckedListener(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (activityGroup.checkedIndex != checkedId) {
            activityGroup.checkedIndex = checkedId;
            activityGroup.pendingSwitch = true;
            activityGroup.setIntentClassForTab(checkedId);
            activityGroup.startTabActivityOrReuse(activityGroup.currentIntent);
        }
    }
}

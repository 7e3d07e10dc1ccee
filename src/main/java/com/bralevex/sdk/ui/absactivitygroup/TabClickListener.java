/*
 * On a tab tap, empties the group's activityStack and restarts the tab's root screen from
 * tabClassMap when a different screen is current. For the talk tab, it also asks the
 * TalkContainerActivity to reload its sessions.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.TalkContainerActivity;

class TabClickListener implements View.OnClickListener {
    final AbsActivityGroup activityGroup;

    TabClickListener(AbsActivityGroup activity) {
        this.activityGroup = activity;
    }

    @Override
    public void onClick(View v) {
        // The stack is emptied on every tap, even when the current screen stays.
        if (activityGroup.activityStack.size() > 0) {
            activityGroup.activityStack.clear();
        }
        // Classes are compared by simple name. For example, if a pushed detail screen is current,
        // currentIntent is set to the tab's class and started, bringing back the tab's root
        // screen.
        if (!activityGroup.tabClassMap.get(activityGroup.checkedIndex).getSimpleName().equals(activityGroup.getCurrentActivity().getClass().getSimpleName())) {
            activityGroup.currentIntent.setClass(activityGroup, activityGroup.tabClassMap.get(activityGroup.checkedIndex));
            activityGroup.startTabActivityOrReuse(activityGroup.currentIntent);
        }

        // The talk container reloads its sessions on every tap, whether or not it was just restarted.
        if (activityGroup.tabClassMap.get(activityGroup.checkedIndex).getSimpleName().equals(TalkContainerActivity.class.getSimpleName())) {
            if(activityGroup.getCurrentActivity() != null)
            {
                TalkContainerActivity tc = (TalkContainerActivity) activityGroup.getCurrentActivity();
                if(tc != null)
                    tc.reloadSessions();
            }
        }
    }
}

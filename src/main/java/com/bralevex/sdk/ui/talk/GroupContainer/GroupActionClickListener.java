package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * Back button: returns to the group screen this one was started from.
 */
class GroupActionClickListener implements View.OnClickListener {
    final MyRelationShipGroupActivity activity;

    GroupActionClickListener(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.backToSubActivity(activity.groupCode);
    }
}

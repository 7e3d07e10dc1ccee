package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

/**
 * Opens the group this screen was started for.
 */
class GroupActionClickListener implements View.OnClickListener {
    final MyRelationShipGroupActivity activity;

    GroupActionClickListener(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openGroup(activity.groupCode);
    }
}

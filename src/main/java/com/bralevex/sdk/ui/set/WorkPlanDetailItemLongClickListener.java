/*
 * Opens the item menu for a long-pressed row, reading its GroupMessage from the tag on the row's
 * tv_username_left TextView; a row without that tag gets no menu.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class WorkPlanDetailItemLongClickListener implements AdapterView.OnItemLongClickListener {
    final WorkPlanDetailActivity activity;

    WorkPlanDetailItemLongClickListener(WorkPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> adapter, View current, int position, long id) {
        TextView uall = (TextView) current.findViewById(ResourceIds.Id.tv_username_left);
        GroupMessage message = (GroupMessage) uall.getTag();
        if (message != null)
            activity.showItemMenu(message, current);
        // Returning false leaves the long press unconsumed, so other long-click handling on the
        // list still runs.
        return false;
    }

}

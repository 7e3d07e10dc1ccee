/*
 * Pull-to-refresh reloads page 1 of the current group into activity.listHandler, passing mode 2
 * where GroupListScrollListener passes 3.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.PullToRefreshListView;

class GroupRefreshListener implements PullToRefreshListView.OnRefreshListener {
    final MyRelationShipGroupActivity activity;

    GroupRefreshListener(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.requestGroupList(1, activity.listHandler, 2, activity.groupCode, false, "");
    }
}

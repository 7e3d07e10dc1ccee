/*
 * On pull-to-refresh, reloads page 1 of the current search through the activity's loadHandler. It
 * reuses the activity's groupCode and searchName and passes true where the group list passes
 * false.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;

class OfferSearchRefreshListener implements PullToRefreshListView.OnRefreshListener
{
    final OfferGroupSearchActivity activity;

    OfferSearchRefreshListener(OfferGroupSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        activity.loadGroups(1, activity.loadHandler, 2, activity.groupCode, true, activity.searchName);
    }
}

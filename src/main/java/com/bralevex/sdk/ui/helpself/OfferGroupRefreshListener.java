/*
 * On pull-to-refresh, asks the activity to request page 1 again through its shared handler,
 * passing 2 where the scroll listener passes 3.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;

class OfferGroupRefreshListener implements PullToRefreshListView.OnRefreshListener
{
    final OfferGroupActivity activity;

    OfferGroupRefreshListener(OfferGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        activity.requestGroups(1, activity.handler, 2, "0", false, "");
    }
}

/*
 * On pull-to-refresh, asks OfferChildSelfGroupActivity to request page 1 of its groupCode through
 * its handler, passing 2, false and an empty string.
 */
package com.bralevex.sdk.ui.helpself;

class SelfGroupRefreshListener
    implements com.bralevex.sdk.widget.PullToRefreshListView.OnRefreshListener
{

    final OfferChildSelfGroupActivity activity;

    SelfGroupRefreshListener(OfferChildSelfGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onRefresh()
    {
        activity.requestGroups(1, activity.handler, 2, activity.groupCode, false, "");
    }
}

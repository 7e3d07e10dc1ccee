/*
 * On pull-to-refresh, asks OfferContactPhoneActivity to request page 1 of its current groupCode
 * through its handler, passing 2, false and an empty string.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;

class ContactPhoneRefreshListener implements PullToRefreshListView.OnRefreshListener{
    final OfferContactPhoneActivity activity;

    ContactPhoneRefreshListener(OfferContactPhoneActivity activity){
        this.activity = activity;
    }

    @Override
    public void onRefresh(){
        activity.requestGroups(1, activity.handler, 2, activity.groupCode, false, "");
    }
}

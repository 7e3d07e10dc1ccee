/*
 * On a pull-to-refresh gesture, requests page 1 of the list again, with results going to the
 * activity's loadHandler.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.PullToRefreshListView;

class OfferRefreshListener implements PullToRefreshListView.OnRefreshListener {

    final OfferActivity offerActivity;

    OfferRefreshListener(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onRefresh() {
        offerActivity.requestList(offerActivity.page, 1, offerActivity.loadHandler, 2, "", false);
    }
}

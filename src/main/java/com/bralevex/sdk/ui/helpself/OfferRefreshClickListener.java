/*
 * On click, reloads page 1 of the list into the activity's loadHandler, with the same call a
 * pull-to-refresh makes.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class OfferRefreshClickListener implements View.OnClickListener {

    final OfferActivity offerActivity;

    OfferRefreshClickListener(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onClick(View v) {
        offerActivity.requestList(offerActivity.page, 1, offerActivity.loadHandler, 2, "", false);
    }

}

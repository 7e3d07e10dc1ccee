/*
 * Refreshes the list when a broadcast arrives whose action is the OfferActivity class name,
 * calling requestList with the same arguments as OfferRefreshListener and
 * OfferRefreshClickListener.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * 公告列表接收广播数据，接收到去刷新 。
 *
 */

class OfferReceiver extends BroadcastReceiver {

    final OfferActivity offerActivity;

    OfferReceiver(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (OfferActivity.class.getName().equals(intent.getAction())) {
            offerActivity.requestList(offerActivity.page, 1, offerActivity.loadHandler, 2, "", false);
        }
    }
}

/*
 * Opens CreateOfferActivity on click for a result with request code 2, while
 * OfferItemClickListener uses 1 for the detail screen, so the two returns can be told apart.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.view.View;

/**
 * 创建点击触发。
 *
 */
class OfferCreateClickListener implements View.OnClickListener {

    final OfferActivity offerActivity;

    OfferCreateClickListener(OfferActivity offerActivity) {
        this.offerActivity = offerActivity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(offerActivity, CreateOfferActivity.class);
        offerActivity.startActivityForResult(intent, 2);
    }
}

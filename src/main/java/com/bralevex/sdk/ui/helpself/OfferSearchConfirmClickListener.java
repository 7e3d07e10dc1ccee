/*
 * On click, has the search activity's adapter submit its selection to an
 * OfferSearchConfirmCallback, which returns code 7 without a close flag.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class OfferSearchConfirmClickListener implements View.OnClickListener
{
    final OfferGroupSearchActivity activity;

    OfferSearchConfirmClickListener(OfferGroupSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.adapter.submitSelection(new OfferSearchConfirmCallback(this));
    }
}

/*
 * On click, has the search activity's adapter submit its selection to an OfferSearchCloseCallback,
 * which returns code 7 with close true and finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class OfferSearchCloseClickListener implements View.OnClickListener
{
    final OfferGroupSearchActivity activity;

    OfferSearchCloseClickListener(OfferGroupSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.adapter.submitSelection(new OfferSearchCloseCallback(this));
    }
}

/*
 * On click, has the activity's adapter submit its selection to an OfferGroupConfirmCallback, which
 * then sets the result and finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class OfferGroupConfirmClickListener implements View.OnClickListener
{
    final OfferGroupActivity activity;

    OfferGroupConfirmClickListener(OfferGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.adapter.submitSelection(new OfferGroupConfirmCallback(this));
    }
}

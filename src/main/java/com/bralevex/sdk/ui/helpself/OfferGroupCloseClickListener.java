/*
 * On click, has the activity's adapter submit its selection to an OfferGroupCloseCallback, which
 * then sets the result and finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class OfferGroupCloseClickListener implements View.OnClickListener
{
    final OfferGroupActivity activity;

    OfferGroupCloseClickListener(OfferGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.adapter.submitSelection(new OfferGroupCloseCallback(this));
    }
}

/*
 * On click, asks the activity's adapter to submit its selection to a ContactPhoneCloseCallback,
 * which returns it with "close" true and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ContactPhoneLoadCloseClickListener
    implements android.view.View.OnClickListener
{

    final OfferContactPhoneActivity activity;

    ContactPhoneLoadCloseClickListener(OfferContactPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        activity.adapter.submitSelection(new ContactPhoneCloseCallback(this));
    }
}

/*
 * On click, asks the activity's adapter to submit its selection to a ContactPhoneResultCallback,
 * which returns it with "close" false and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.view.View;

class ContactPhoneLoadClickListener implements View.OnClickListener{
    final OfferContactPhoneActivity activity;
    @Override
    public void onClick(View view) {
        activity.adapter.submitSelection(new ContactPhoneResultCallback(this));
    }

    ContactPhoneLoadClickListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }
}

/*
 * Takes the list that OfferChildAdapter hands back after the close button's listener submits the
 * selection, and stores it as the activity's selectedGroups. It then wraps the list in a Bundle
 * under "mGroups", puts that Bundle in the activity's intent as "offer_people" with "close" set to
 * true, sets result code 4 and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferChildAdapter;

import java.io.Serializable;
import java.util.List;

class ContactPhoneCloseCallback implements OfferChildAdapter.SelectionCallback{
    final ContactPhoneLoadCloseClickListener listener;

    ContactPhoneCloseCallback(ContactPhoneLoadCloseClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onResult(Object obj){
        listener.activity.selectedGroups = (List)obj;
        // obj is reused as the Bundle, so the list is read back from activity.selectedGroups,
        // which must be assigned first.
        obj = new Bundle();
        ((Bundle) (obj)).putSerializable("mGroups", (Serializable)listener.activity.selectedGroups);
        listener.activity.intent.putExtra("offer_people", ((Bundle) (obj)));
        listener.activity.intent.putExtra("close", true);
        listener.activity.setResult(4, listener.activity.intent);
        listener.activity.finish();
    }
}

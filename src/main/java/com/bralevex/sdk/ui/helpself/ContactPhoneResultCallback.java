/*
 * Stores the adapter's selection on the activity, puts it in the "offer_people" extra under
 * "mGroups", sets result code 4 and finishes the activity. It is reached through
 * ContactPhoneLoadClickListener.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferChildAdapter;

import java.io.Serializable;
import java.util.List;

class ContactPhoneResultCallback implements OfferChildAdapter.SelectionCallback{

    final ContactPhoneLoadClickListener listener;

    ContactPhoneResultCallback(ContactPhoneLoadClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onResult(Object obj){
        listener.activity.selectedGroups = (List)obj;
        obj = new Bundle();
        ((Bundle) (obj)).putSerializable("mGroups", (Serializable)listener.activity.selectedGroups);
        listener.activity.intent.putExtra("offer_people", ((Bundle) (obj)));
        // "close" false is what sets this callback apart from ContactPhoneCloseCallback, which
        // otherwise builds the same result.
        listener.activity.intent.putExtra("close", false);
        listener.activity.setResult(4, listener.activity.intent);
        listener.activity.finish();
    }
}

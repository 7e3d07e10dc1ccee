/*
 * Receives the selection the adapter submits after the close button is pressed. It stores the list
 * in OfferGroupActivity's selectedGroups, packs it into the activity's result intent under
 * offer_people with close set to true, returns result code 3 and finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferGroupCloseCallback
    implements OfferGroupAdapter.SelectionCallback
{
    final OfferGroupCloseClickListener listener;

    OfferGroupCloseCallback(OfferGroupCloseClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onResult(Object obj)
    {
        listener.activity.selectedGroups = (List)obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable)listener.activity.selectedGroups);
        listener.activity.intent.putExtra("offer_people", bundle);
        // Only this flag differs from OfferGroupConfirmCallback, which puts false.
        listener.activity.intent.putExtra("close", true);
        listener.activity.setResult(3, listener.activity.intent);
        listener.activity.finish();
    }
}

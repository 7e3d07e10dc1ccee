/*
 * Receives the selection the adapter submits after the confirm button is pressed. It stores the
 * list in the activity's selectedGroups, packs it into the result intent under offer_people with
 * close set to false, returns result code 3 and finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferGroupConfirmCallback
    implements OfferGroupAdapter.SelectionCallback
{
    final OfferGroupConfirmClickListener listener;

    OfferGroupConfirmCallback(OfferGroupConfirmClickListener listener)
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
        // Only this flag differs from OfferGroupCloseCallback, which puts true.
        listener.activity.intent.putExtra("close", false);
        listener.activity.setResult(3, listener.activity.intent);
        listener.activity.finish();
    }
}

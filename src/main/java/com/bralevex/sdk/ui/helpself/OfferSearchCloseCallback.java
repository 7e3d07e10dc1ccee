/*
 * Finishes OfferGroupSearchActivity once its adapter submits the selection on close. The list
 * becomes selectedGroups, its size is logged under mGroups_self, and it goes back in currentIntent
 * under offer_people with close set to true and result code 7.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;
import android.util.Log;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferSearchCloseCallback
    implements OfferGroupAdapter.SelectionCallback
{
    final OfferSearchCloseClickListener listener;

    OfferSearchCloseCallback(OfferSearchCloseClickListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onResult(Object obj)
    {
        listener.activity.selectedGroups = (List)obj;
        Log.d("mGroups_self", (new StringBuilder()).append(listener.activity.selectedGroups.size()).toString());
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable)listener.activity.selectedGroups);
        listener.activity.currentIntent.putExtra("offer_people", bundle);
        // Only this flag separates the class from OfferSearchConfirmCallback, which puts no close
        // extra at all.
        listener.activity.currentIntent.putExtra("close", true);
        listener.activity.setResult(7, listener.activity.currentIntent);
        listener.activity.finish();
    }
}

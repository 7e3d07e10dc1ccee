/*
 * Returns the search screen's submitted selection to its caller. The list is stored as
 * selectedGroups and its size is logged, then currentIntent carries it under offer_people with
 * result code 7 before the activity finishes.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;
import android.util.Log;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferSearchConfirmCallback
    implements OfferGroupAdapter.SelectionCallback
{
    final OfferSearchConfirmClickListener listener;

    OfferSearchConfirmCallback(OfferSearchConfirmClickListener listener)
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
        // No close extra is put here, so the caller sees whatever currentIntent already held for
        // that key, if anything.
        listener.activity.currentIntent.putExtra("offer_people", bundle);
        listener.activity.setResult(7, listener.activity.currentIntent);
        listener.activity.finish();
    }
}

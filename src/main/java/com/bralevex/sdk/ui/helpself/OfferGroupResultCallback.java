/*
 * Stores a submitted selection in OfferGroupActivity's selectedGroups and sends it back under
 * offer_people with close true and result code 3, then finishes. The effect matches
 * OfferGroupCloseCallback, but this class holds the activity directly rather than through a click
 * listener.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferGroupResultCallback
    implements OfferGroupAdapter.SelectionCallback
{
    final OfferGroupActivity activity;

    OfferGroupResultCallback(OfferGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj)
    {
        activity.selectedGroups = (List)obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
        activity.intent.putExtra("offer_people", bundle);
        activity.intent.putExtra("close", true);
        activity.setResult(3, activity.intent);
        activity.finish();
    }
}

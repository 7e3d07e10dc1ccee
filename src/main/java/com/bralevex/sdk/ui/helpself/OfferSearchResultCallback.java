/*
 * Stores a submitted selection in the search activity's selectedGroups, puts it into currentIntent
 * under offer_people, returns result code 7 and finishes. Like OfferSearchConfirmCallback it sets
 * no close flag, but it does not log the size and holds the activity directly.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class OfferSearchResultCallback
    implements OfferGroupAdapter.SelectionCallback
{
    final OfferGroupSearchActivity activity;

    OfferSearchResultCallback(OfferGroupSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj)
    {
        activity.selectedGroups = (List)obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
        activity.currentIntent.putExtra("offer_people", bundle);
        activity.setResult(7, activity.currentIntent);
        activity.finish();
    }
}

/*
 * Stores the OfferGroupAdapter selection on OfferChildSelfGroupActivity and returns it under
 * "mGroups" in "offer_people". It sets "close" true and result code 6, then finishes the activity.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class SelfGroupResultCallback implements OfferGroupAdapter.SelectionCallback{
    final OfferChildSelfGroupActivity activity;

    SelfGroupResultCallback(OfferChildSelfGroupActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        activity.selectedGroups = (List)obj;
        obj = new Bundle();
        ((Bundle) (obj)).putSerializable("mGroups", (Serializable)activity.selectedGroups);
        activity.intent.putExtra("offer_people", ((Bundle) (obj)));
        activity.intent.putExtra("close", true);
        // The result intent must be set before finish so the caller can read it.
        activity.setResult(6, activity.intent);
        activity.finish();
    }
}

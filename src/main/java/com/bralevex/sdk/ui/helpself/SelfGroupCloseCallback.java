/*
 * Stores the OfferGroupAdapter selection on OfferChildSelfGroupActivity and returns it in the
 * "offer_people" extra under "mGroups". It sets "close" true, sets result code 6 and finishes the
 * activity. It is reached through SelfGroupsSubmitClickListener.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferGroupAdapter;

import java.io.Serializable;
import java.util.List;

class SelfGroupCloseCallback implements OfferGroupAdapter.SelectionCallback{
    final SelfGroupsSubmitClickListener listener;

    SelfGroupCloseCallback(SelfGroupsSubmitClickListener listener){
        this.listener = listener;
    }

    @Override
    public void onResult(Object obj){
        listener.activity.selectedGroups = (List)obj;
        obj = new Bundle();
        ((Bundle) (obj)).putSerializable("mGroups", (Serializable)listener.activity.selectedGroups);
        listener.activity.intent.putExtra("offer_people", ((Bundle) (obj)));
        listener.activity.intent.putExtra("close", true);
        // Result code 6 matches the request code that the item click listeners use to open
        // OfferChildSelfGroupActivity.
        listener.activity.setResult(6, listener.activity.intent);
        listener.activity.finish();
    }
}

/*
 * Stores the adapter's selection on OfferContactPhoneActivity and returns it to the caller with
 * result code 4 and "close" true. The list goes in a Bundle under "mGroups", and the Bundle goes
 * in the "offer_people" extra. This callback holds the activity directly instead of reaching it
 * through a listener.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import java.io.Serializable;
import java.util.List;

class ContactPhoneFinishCallback
    implements com.bralevex.sdk.ui.helpself.adapter.OfferChildAdapter.SelectionCallback
{

    final OfferContactPhoneActivity activity;

    ContactPhoneFinishCallback(OfferContactPhoneActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj)
    {
        activity.selectedGroups = (List)obj;
        obj = new Bundle();
        ((Bundle) (obj)).putSerializable("mGroups", (Serializable)activity.selectedGroups);
        activity.intent.putExtra("offer_people", ((Bundle) (obj)));
        activity.intent.putExtra("close", true);
        // setResult must run before finish so the caller receives the intent.
        activity.setResult(4, activity.intent);
        activity.finish();
    }
}

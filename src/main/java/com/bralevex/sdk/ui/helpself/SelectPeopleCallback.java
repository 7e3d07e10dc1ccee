package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * Back from the chosen people: they go back to the caller (result 3) as they stand now, with
 * "close" true, as the picker's confirm returns them.
 */
class SelectPeopleCallback implements OfferPeopleAdapter.Callback {

    final SelectPeopleActivity activity;

    SelectPeopleCallback(SelectPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        activity.selectedPeople = (List) obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) activity.selectedPeople);
        activity.intent.putExtra("offer_people", bundle);
        activity.intent.putExtra("close", true);
        activity.setResult(3, activity.intent);
        activity.finish();
    }
}

package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;

import com.bralevex.sdk.ui.helpself.adapter.OfferPeopleAdapter;

import java.io.Serializable;
import java.util.List;

/**
 * The back button of the chosen people: they go back to the caller (result 3) as they stand now,
 * with "close" false, as the group picker's back button returns them.
 */
class SelectPeopleInnerCallback implements OfferPeopleAdapter.Callback {

    final SelectPeopleActivity activity;

    SelectPeopleInnerCallback(SelectPeopleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(Object obj) {
        activity.selectedPeople = (List) obj;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) activity.selectedPeople);
        activity.intent.putExtra("offer_people", bundle);
        activity.intent.putExtra("close", false);
        activity.setResult(3, activity.intent);
        activity.finish();
    }
}

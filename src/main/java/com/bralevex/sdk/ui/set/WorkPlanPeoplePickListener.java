/*
 * Opens a people picker with request code 2, passing the selected groups in a bundle under
 * offer_people, with isCheck set to true.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.ui.helpself.OfferGroupActivity;
import com.bralevex.sdk.ui.helpself.SelectPeopleActivity;

import java.io.Serializable;

class WorkPlanPeoplePickListener implements View.OnClickListener {
    final WorkPlanTitleActivity activity;

    WorkPlanPeoplePickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent;
        Bundle bundle = new Bundle();
        // With no groups chosen yet, OfferGroupActivity is opened; once groups exist,
        // SelectPeopleActivity is opened directly.
        if (activity.selectedGroups.size() == 0)
            intent = new Intent(activity, OfferGroupActivity.class);
        else
            intent = new Intent(activity, SelectPeopleActivity.class);
        // The cast requires selectedGroups to be a Serializable list type, such as ArrayList.
        bundle.putSerializable("mGroups", (Serializable) activity.selectedGroups);
        intent.putExtra("offer_people", bundle);
        intent.putExtra("isCheck", true);
        activity.startActivityForResult(intent, 2);
    }
}

/*
 * Stores the adapter's selection as the activity's members and returns it to the caller in an
 * "offer_people" bundle under "mGroups". It sets result code 4 and "close" to true, then finishes
 * the activity.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.RecommendGroupAdapter;

import java.io.Serializable;
import java.util.List;

class RecommendContactPhoneResultCallback implements RecommendGroupAdapter.GroupCallback {

    final RecommendContactPhoneActivity activity;

    RecommendContactPhoneResultCallback(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGroupsSelected(Object object) {
        this.activity.members = (List) object;
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) activity.members);
        activity.intent.putExtra("offer_people", bundle);
        activity.intent.putExtra("close", true);
        activity.setResult(4, activity.intent);
        activity.finish();

    }

}

/*
 * Receives the adapter's selection, stores it as the activity's member list and returns it to the
 * caller in an "offer_people" bundle under "mGroups". It sets "close" to true and result code 6 on
 * the activity's own intent before finishing.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class RecommendChildSelfGroupResultCallback implements GroupAdapter.SelectionCallback {

    final RecommendChildSelfGroupActivity activity;

    RecommendChildSelfGroupResultCallback(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(Object result) {
        this.activity.members = ((List) result);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) this.activity.members);
        this.activity.intent.putExtra("offer_people", bundle);
        this.activity.intent.putExtra("close", true);
        this.activity.setResult(6, this.activity.intent);
        this.activity.finish();
    }

}

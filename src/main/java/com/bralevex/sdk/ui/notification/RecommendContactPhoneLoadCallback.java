/*
 * Returns the members chosen in the adapter to the caller, reaching the activity through the click
 * listener that created this callback. The list goes into an "offer_people" bundle under "mGroups"
 * with result code 4. "close" is set to false, where the search callback sets it to true, and then
 * the activity finishes.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.RecommendGroupAdapter;

import java.io.Serializable;
import java.util.List;

class RecommendContactPhoneLoadCallback implements RecommendGroupAdapter.GroupCallback {

    final RecommendContactPhoneLoadClickListener owner;

    RecommendContactPhoneLoadCallback(RecommendContactPhoneLoadClickListener parent) {
        this.owner = parent;
    }

    @Override
    public void onGroupsSelected(Object result) {
        this.owner.activity.members = ((List) result);
        Bundle bundle = new Bundle();
        bundle.putSerializable("mGroups", (Serializable) this.owner.activity.members);
        this.owner.activity.intent.putExtra("offer_people", bundle);
        this.owner.activity.intent.putExtra("close", false);
        this.owner.activity.setResult(4, this.owner.activity.intent);
        this.owner.activity.finish();
    }

}

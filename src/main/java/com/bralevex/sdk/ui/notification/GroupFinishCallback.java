/*
 * Same result as GroupDoneCallback, but it holds the child group activity directly instead of a
 * click listener. It stores the selection as members, sends it under offer_people with close true,
 * and finishes with result code 5.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class GroupFinishCallback implements GroupAdapter.SelectionCallback {
    final RecommendChildGroupActivity activity;

    GroupFinishCallback(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(Object result) {
        activity.members = (List) result;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups",
                (Serializable) activity.members);
        activity.intent.putExtra("offer_people", mBundle);
        activity.intent.putExtra("close", true);
        activity.setResult(5, activity.intent);
        activity.finish();
    }
}

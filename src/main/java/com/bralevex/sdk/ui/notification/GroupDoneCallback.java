/*
 * Receives the selection from the group adapter after a done click. It stores the selection as the
 * activity's members, packs it into the result intent under offer_people and finishes with result
 * code 5.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class GroupDoneCallback implements GroupAdapter.SelectionCallback {
    final GroupDoneClickListener listener;

    GroupDoneCallback(GroupDoneClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelectionChanged(Object result) {
        listener.activity.members = (List) result;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups",
                (Serializable) listener.activity.members);
        listener.activity.intent.putExtra("offer_people", mBundle);
        // A close flag of true is the only difference from GroupConfirmCallback, which otherwise
        // sends the same result.
        listener.activity.intent.putExtra("close", true);
        listener.activity.setResult(5,
                listener.activity.intent);
        listener.activity.finish();
    }
}

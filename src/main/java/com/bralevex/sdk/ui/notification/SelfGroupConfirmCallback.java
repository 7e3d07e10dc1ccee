/*
 * Receives the selection from the group adapter after a confirm click in the self group screen. It
 * stores the selection as members, sends it under offer_people with close false, and finishes with
 * result code 6.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Bundle;

import com.bralevex.sdk.ui.notification.adapter.GroupAdapter;

import java.io.Serializable;
import java.util.List;

class SelfGroupConfirmCallback implements GroupAdapter.SelectionCallback {
    final SelfGroupConfirmClickListener listener;

    SelfGroupConfirmCallback(SelfGroupConfirmClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSelectionChanged(Object result) {
        listener.activity.members = (List) result;
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups",
                (Serializable) listener.activity.members);
        listener.activity.intent.putExtra("offer_people", mBundle);
        // A close flag of false is the only difference from SelfGroupDoneCallback, which otherwise
        // sends the same result.
        listener.activity.intent.putExtra("close", false);
        listener.activity.setResult(6,
                listener.activity.intent);
        listener.activity.finish();
    }
}

/*
 * Finishes a reload for GroupAdapter2. It hides the loading indicator on the adapter's context,
 * which must be an AbsSubActivity or the cast throws. It then tells the adapter its data changed
 * so the list redraws.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

class RefreshRunnable implements Runnable {
    final GroupAdapter2 adapter;

    RefreshRunnable(GroupAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void run() {
        ((AbsSubActivity) this.adapter.context).hideLoading();
        this.adapter.notifyDataSetChanged();
    }
}

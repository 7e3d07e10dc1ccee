/*
 * Calls the adapter's notifyDataSetChanged when GroupAdapter2's handler runs it, so the refresh
 * happens on that handler's looper thread.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

class NotifyDataSetChangedRunnable implements Runnable {
    final GroupAdapter2 adapter;

    NotifyDataSetChangedRunnable(GroupAdapter2 adapter) {
        this.adapter = adapter;
    }

    public void run() {
        this.adapter.notifyDataSetChanged();
    }
}

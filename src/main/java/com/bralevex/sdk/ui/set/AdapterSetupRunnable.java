/*
 * Wires the contactActivity's contact adapter into both the contact list and the search input,
 * where one typed character starts filtering and the suggestion drop-down has zero height, then
 * refreshes the activity's data.
 */
package com.bralevex.sdk.ui.set;

class AdapterSetupRunnable implements Runnable {

    final AZContactSortTask activity;

    AdapterSetupRunnable(AZContactSortTask activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.contactActivity.contactListView.setAdapter(activity.contactActivity.contactAdapter);
        activity.contactActivity.searchInput.setAdapter(activity.contactActivity.contactAdapter);
        activity.contactActivity.searchInput.setThreshold(1);
        activity.contactActivity.searchInput.setDropDownHeight(0);
        activity.contactActivity.refreshData();
    }
}

/*
 * Runs on the UI thread once the city list has loaded. It binds the one city adapter to both the
 * list and the search box, then tells the select-city activity that loading is done.
 */
package com.bralevex.sdk.ui.weather;

class CityAdapterSetupTask implements Runnable {

    final CityLoadTask owner;

    CityAdapterSetupTask(CityLoadTask task) {
        this.owner = task;
    }

    @Override
    public void run() {
        owner.owner.listView.setAdapter(owner.owner.cityAdapter);
        owner.owner.searchEdit.setAdapter(owner.owner.cityAdapter);
        // A threshold of 1 starts filtering after one typed character, and a drop-down height of
        // zero keeps the suggestion pop-up from taking up space.
        owner.owner.searchEdit.setThreshold(1);
        owner.owner.searchEdit.setDropDownHeight(0);
        owner.owner.onCityListLoaded();
    }
}

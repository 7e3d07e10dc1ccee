/*
 * Click handler that sends every tap to IllegalParkingListActivity.handleClick, whatever view was
 * clicked.
 */
package com.bratavia.app.ui;

import android.view.View;

class ParkingListClickListener implements View.OnClickListener {
    final IllegalParkingListActivity host;

    ParkingListClickListener(IllegalParkingListActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.handleClick();
    }
}

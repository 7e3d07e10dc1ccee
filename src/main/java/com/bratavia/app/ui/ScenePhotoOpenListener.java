/*
 * Click handler that opens ScenePhotoActivity for a result with request code 2, different from the
 * code 1 that TicketItemClickListener uses, so the host can tell the two results apart.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.exposure.ScenePhotoActivity;

class ScenePhotoOpenListener implements View.OnClickListener {
    final IllegalParkingListActivity host;

    ScenePhotoOpenListener(IllegalParkingListActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host, ScenePhotoActivity.class);
        host.startActivityForResult(intent, 2);
    }
}

/*
 * Opens the address selection screen with a plain startActivity. No result is requested here, so
 * nothing in this listener writes the chosen address back to this screen.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;

class ScenePhotoLocationClickListener implements View.OnClickListener {

    final ScenePhotoActivity activity;

    ScenePhotoLocationClickListener(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity,
                LocationSelectAddressActivity.class);
        activity.startActivity(intent);
    }

}

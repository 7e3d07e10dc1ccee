/*
 * Forwards a click on the capture button straight to the activity's takePhoto, with no state of
 * its own.
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;

class ScenePhotoActionClickListener implements View.OnClickListener {

    final ScenePhotoActivity activity;

    ScenePhotoActionClickListener(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.takePhoto();

    }

}

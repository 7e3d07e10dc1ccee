/*
 * Opens the image edit popup for a tapped gallery photo. The popup shows the photo's position, and
 * its send/delete controls follow that photo's selection flag.
 */
package com.bralevex.sdk.ui.exposure;

import android.view.View;
import android.widget.AdapterView;

class ScenePhotoItemClickListener implements AdapterView.OnItemClickListener {

    final ScenePhotoActivity activity;

    ScenePhotoItemClickListener(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
            long id) {
        // The popup is closed first so that show() below reopens it on the new position.
        if (activity.imagePopup.isShowing())
            activity.imagePopup.dismiss();
        // selectedIndex is saved so that a later replace capture (captureIndex 1) in
        // ScenePhotoHandler2 writes into this entry.
        activity.selectedIndex = position;
        activity.imagePopup.setSelectedIndex(position);
        // position must be below selectionFlags.size(), or get throws.
        activity.imagePopup.setSendDeleteVisible(activity.selectionFlags
                .get(position), false);
        activity.imagePopup.show();
        activity.imagePopup.setListener(new ScenePhotoItemLoadCallback(this));

    }

}

/*
 * Handles the message that reports an image load. It always removes the progress dialog, and it
 * updates the selected image's state only on success and when the last popup action was 1.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

class CreateOfferLoadHandler extends Handler {
    final CreateOfferActivity activity;

    CreateOfferLoadHandler(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Success means what is 0 and arg1 is positive; every other message falls to the failure
        // branch.
        if (msg.what == 0 && msg.arg1 > 0) {
            activity.dismissProgress();
            if(activity.imageAction == 1){
                // The selected item is marked checked and its description becomes its image path,
                // then the popup receives the updated lists so it matches the grid.
                activity.checkedList.set(activity.selectedIndex, true);
                activity.descriptions.set(activity.selectedIndex, activity.imagePaths.get(activity.selectedIndex));
                activity.imageEditPopup.setData(activity.bitmaps, activity.imagePaths, activity.thumbPaths, activity.checkedList, activity.descriptions);
                activity.adapter.notifyDataSetChanged();
            }
        } else {
            activity.dismissProgress();
            // On failure the popup's send and delete controls are hidden.
            activity.imageEditPopup.setSendDeleteVisible(false, false);
        }
    }
}

/*
 * Receives the image editor popup's result for photos and copies any changed image lists straight
 * into the activity, keeping its parallel lists in step. It counts one more pending edit as done
 * and redraws the grid.
 */
package com.bralevex.sdk.ui.helpself;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

class CreateOfferPhotoCallback implements ImageEditPopup.ImageEditListener {
    final CreateOfferActivity activity;

    CreateOfferPhotoCallback(CreateOfferActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isChanged, List<Bitmap> bitmaps, Vector<String> imagePaths, Vector<String> thumbPaths, Vector<Boolean> checkedList, int action, Vector<String> descriptions) {
        // Stored whether or not anything changed, so handlers that act later read the latest
        // action.
        activity.imageAction = action;
        if(isChanged){
            activity.bitmaps = bitmaps;
            activity.imagePaths = imagePaths;
            activity.thumbPaths = thumbPaths;
            activity.checkedList = checkedList;
            activity.descriptions = descriptions;
            // The pending count is lowered only on a change, once per reported change.
            activity.pendingCount --;
            activity.adapter.notifyDataSetChanged();
        }
    }
}

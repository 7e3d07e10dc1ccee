/*
 * Applies the edit popup's result when the popup was opened by tapping a gallery item. It mirrors
 * ScenePhotoHandlerCallback and reaches the activity through the item click listener.
 */
package com.bralevex.sdk.ui.exposure;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

class ScenePhotoItemLoadCallback implements ImageEditPopup.ImageEditListener {

    final ScenePhotoItemClickListener itemClickListener;

    ScenePhotoItemLoadCallback(ScenePhotoItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public void onResult(boolean change, List<Bitmap> bitmaps,
                         Vector<String> paths, Vector<String> thumbPaths,
                         Vector<Boolean> selectionFlags, int capture,
                         Vector<String> fileNames) {
        // Stored unconditionally, so whatever the popup chose (append or replace) steers how
        // ScenePhotoHandler2 handles the next capture.
        itemClickListener.activity.captureIndex = capture;
        // Without a change, the activity keeps its current lists and count.
        if (change) {
            itemClickListener.activity.bitmaps = bitmaps;
            itemClickListener.activity.photoPaths = paths;
            itemClickListener.activity.selectionFlags = selectionFlags;
            itemClickListener.activity.thumbPaths = thumbPaths;
            itemClickListener.activity.fileNames = fileNames;
            // photoCount drops by one per changed result, independent of the size of the returned
            // lists.
            itemClickListener.activity.photoCount--;
            itemClickListener.activity.photoAdapter.notifyDataSetChanged();
        }

    }

}

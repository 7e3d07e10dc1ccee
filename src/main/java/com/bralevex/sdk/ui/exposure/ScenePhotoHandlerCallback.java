/*
 * Receives the result of the image edit popup opened after a failed capture and writes it back
 * into the activity's per-photo state. The handler reference is used only to reach its activity.
 */
package com.bralevex.sdk.ui.exposure;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

class ScenePhotoHandlerCallback implements ImageEditPopup.ImageEditListener {

    final ScenePhotoHandler2 handler;

    ScenePhotoHandlerCallback (ScenePhotoHandler2 hander) {
        this.handler = hander;
    }

    @Override
    public void onResult(boolean change, List<Bitmap> bitmaps,
                         Vector<String> paths, Vector<String> thumbPaths,
                         Vector<Boolean> selectionFlags, int capture,
                         Vector<String> fileNames) {
        // captureIndex is stored even when nothing changed. The next capture message in
        // ScenePhotoHandler2 branches on it, choosing append (0) or replace (1).
        handler.activity.captureIndex = capture;
        if (change) {
            // The activity takes over the popup's returned collections as a whole instead of
            // merging them. From here on both sides may refer to the same objects.
            handler.activity.bitmaps = bitmaps;
            handler.activity.photoPaths = paths;
            handler.activity.thumbPaths = thumbPaths;
            handler.activity.selectionFlags = selectionFlags;
            handler.activity.fileNames = fileNames;
            // Each changed result lowers photoCount by exactly one, no matter how many entries the
            // returned lists hold.
            handler.activity.photoCount--;
            handler.activity.photoAdapter.notifyDataSetChanged();
        }

    }

}

/*
 * Runs on the UI thread and reacts to the outcome of a photo capture or processing step. It
 * updates five per-photo lists on the activity: selectionFlags, uploadFlags, thumbPaths,
 * photoPaths and fileNames. It then pushes them to the image popup and refreshes the gallery
 * adapter. captureIndex, set earlier by a popup callback, picks the case: 0 appends a new entry, 1
 * rewrites the entry at selectedIndex. The adapter and popup index these lists by position, so the
 * code keeps them the same length.
 */
package com.bralevex.sdk.ui.exposure;

import android.os.Handler;
import android.os.Message;

class ScenePhotoHandler2 extends Handler {

    final ScenePhotoActivity activity;

    ScenePhotoHandler2(ScenePhotoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        System.out.println("msg: " + msg.what + " " + msg.arg1);
        // The success case is what 0 with a positive arg1. Every other message, including what 0
        // with arg1 0, goes to the else branch.
        if (msg.what == 0 && msg.arg1 > 0) {

            activity.dismissProgress();
            // Append case: each of the five lists grows by one element in the same call, so a
            // given position refers to the same photo in all of them.
            if (activity.captureIndex == 0) {
                activity.selectionFlags.add(true);
                activity.uploadFlags.add(false);
                activity.thumbPaths.add("file:///" + activity.thumbPath);
                activity.photoPaths.add("file:///" + activity.thumbPath);
                activity.fileNames.add("file:///" + activity.thumbPath);

                activity.imagePopup.setData(activity.bitmaps,
                        activity.photoPaths,
                        activity.thumbPaths,
                        activity.selectionFlags,
                        activity.fileNames);
                // The new entry is last: with 2 photos before, size() is 3 and selection moves to
                // index 2.
                activity.photoGallery.setSelection(activity.photoPaths.size() - 1);
                activity.photoAdapter.notifyDataSetChanged();
                activity.photoCount++;
            } else if(activity.captureIndex == 1) {
                activity.selectionFlags.set(activity.selectedIndex, true);
                activity.fileNames.set(activity.selectedIndex, activity.photoPaths.get(activity.selectedIndex));
                activity.imagePopup.setData(activity.bitmaps,
                        activity.photoPaths,
                        activity.thumbPaths,
                        activity.selectionFlags,
                        activity.fileNames);
                activity.photoAdapter.notifyDataSetChanged();
            }
        } else {
            activity.dismissProgress();
            // In this branch a new entry is still appended, but it is unselected and its fileName
            // is null. The popup then opens on it, with a callback that can apply the user's edits
            // back to the activity.
            if (activity.captureIndex == 0) {
                activity.selectionFlags.add(false);
                activity.uploadFlags.add(false);
                activity.thumbPaths.add("file:///" + activity.thumbPath);
                activity.photoPaths.add("file:///" + activity.thumbPath);
                activity.fileNames.add(null);
                activity.imagePopup.setData(activity.bitmaps,
                        activity.photoPaths,
                        activity.thumbPaths,
                        activity.selectionFlags,
                        activity.fileNames);
                activity.imagePopup.setListener(new ScenePhotoHandlerCallback(this));
                activity.photoGallery.setSelection(activity.photoPaths.size() - 1);
                activity.photoAdapter.notifyDataSetChanged();
                activity.imagePopup.show();
                // photoCount is read before it is incremented. It points at the entry just added
                // only while photoCount equals the list size before the append.
                activity.imagePopup.setSelectedIndex(activity.photoCount);
                activity.photoCount++;
                activity.imagePopup.setSendDeleteVisible(false, false);
            } else if(activity.captureIndex == 1) {
                activity.dismissProgress();
                activity.imagePopup.setSendDeleteVisible(false, false);
            }

        }

    }
}

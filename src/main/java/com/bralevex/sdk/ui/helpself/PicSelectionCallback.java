/*
 * Takes the result of the image edit popup back into the add-picture activity: the operation code
 * is always stored as thumbIndex, and only when flag is true are the lists replaced, the picture
 * count lowered by one and the grid adapter refreshed.
 */
package com.bralevex.sdk.ui.helpself;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

/**
 * 重新选择图片回调。
 *
 */
class PicSelectionCallback implements ImageEditPopup.ImageEditListener {

    final OfferAddPicActivity addPicActivity;

    PicSelectionCallback(OfferAddPicActivity addPicActivity) {
        this.addPicActivity = addPicActivity;
    }

    @Override
    public void onResult(boolean flag, List<Bitmap> bitmaps,
                         Vector<String> display, Vector<String> thumbs,
                         Vector<Boolean> checkflags, int operation,
                         Vector<String> thumburis) {
        // PicUploadHandler reads thumbIndex after an upload, acting only when it is 1.
        addPicActivity.thumbIndex = operation;
        if (flag) {
            addPicActivity.bitmaps = bitmaps;
            addPicActivity.thumbPaths = display;
            addPicActivity.displayPaths = thumbs;
            addPicActivity.checkedFlags = checkflags;
            addPicActivity.thumbUris = thumburis;
            addPicActivity.picCount--;
            addPicActivity.picAdapter.notifyDataSetChanged();
        }
    }
}

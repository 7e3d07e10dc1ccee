/*
 * Handles the upload result for the picture at picIndex. Success (what 0, positive arg1) hides
 * progress and, when thumbIndex is 1, marks that picture checked, copies its thumb path into
 * thumbUris and pushes all five lists back to picGrid. Any other reply hides progress and sets
 * picGrid's delete control from whether that picture's display path is empty.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

/**
 * 图片上传后。
 *
 */
class PicUploadHandler extends Handler {

    final OfferAddPicActivity addPicActivity;

    PicUploadHandler(OfferAddPicActivity addPicActivity) {
        this.addPicActivity = addPicActivity;
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if (msg.what == 0 && msg.arg1 > 0) {
            addPicActivity.hideProgress();
            if (addPicActivity.thumbIndex == 1) {
                addPicActivity.checkedFlags.set(addPicActivity.picIndex, true);
                addPicActivity.thumbUris.set(addPicActivity.picIndex,
                        addPicActivity.thumbPaths.get(addPicActivity.picIndex));
                addPicActivity.picGrid.setData(addPicActivity.bitmaps,
                        addPicActivity.thumbPaths,
                        addPicActivity.displayPaths,
                        addPicActivity.checkedFlags,
                        addPicActivity.thumbUris);
                addPicActivity.picAdapter.notifyDataSetChanged();
            }
        } else {
            addPicActivity.hideProgress();
            addPicActivity.picGrid.setSendDeleteVisible(false, "".equals(
                    addPicActivity.displayPaths.get(addPicActivity.picIndex
                    )));
        }
    }
}

/*
 * Receives the answer of a confirm dialog and closes the add-picture activity only when the user
 * confirmed; a false answer does nothing.
 */
package com.bralevex.sdk.ui.helpself;

import com.bralevex.sdk.widget.ConfirmDialog;

/**
 * 关闭。
 *
 */
class OfferFinishCallback implements ConfirmDialog.OnConfirmResultListener {

    final OfferAddPicActivity addPicActivity;

    OfferFinishCallback(OfferAddPicActivity addPicActivity) {
        this.addPicActivity = addPicActivity;
    }

    @Override
    public void onResult(boolean ok) {
        if (ok) {
            addPicActivity.finish();
        }
    }
}

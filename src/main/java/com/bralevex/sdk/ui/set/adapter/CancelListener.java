/*
 * Click handler for the cancel button of the bookmark delete dialog; it only dismisses the dialog
 * and leaves the bookmark list and database untouched.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.app.Dialog;
import android.view.View;

class CancelListener implements View.OnClickListener {
    final BookMarkAdapter adapter;
    private final Dialog dialog;

    CancelListener(BookMarkAdapter adapter, Dialog dialog) {
        this.adapter = adapter;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

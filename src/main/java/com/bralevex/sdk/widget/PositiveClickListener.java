/*
 * Confirm button of ConfirmDialog: it dismisses the dialog first, then reports true to the result
 * listener if one is set.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class PositiveClickListener implements android.view.View.OnClickListener {
    final ConfirmDialog outer;

    PositiveClickListener(ConfirmDialog aThat) {
        outer = aThat;
    }

    @Override
    public void onClick(View v) {
        outer.dismiss();

        if (outer.listener != null)
            outer.listener.onResult(true);
    }
}

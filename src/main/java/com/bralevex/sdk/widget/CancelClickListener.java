/*
 * Cancel button of DateTimeDialog: it dismisses the dialog without notifying the date listener.
 */
package com.bralevex.sdk.widget;

import android.view.View;

class CancelClickListener implements android.view.View.OnClickListener {
    final DateTimeDialog outer;

    CancelClickListener(DateTimeDialog aThat) {
        outer = aThat;
    }

    @Override
    public void onClick(View v) {
        outer.dialog.dismiss();
    }
}

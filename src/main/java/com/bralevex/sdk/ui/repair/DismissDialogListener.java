/*
 * The cancel button of the navigation install prompt. It only dismisses the dialog and does
 * nothing else.
 */
package com.bralevex.sdk.ui.repair;

import android.content.DialogInterface;

class DismissDialogListener implements android.content.DialogInterface.OnClickListener {
    final NaviClickListener owner;
    DismissDialogListener(NaviClickListener o){
        this.owner = o;
    }
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}

package com.bralevex.sdk.common;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * The spinner dialog of a ProgressDialogInfo; when its custom layout is set, the info gets the
 * layout's progress bar.
 */
class ProgressBarDialog extends ProgressDialog {
    private final DialogHelper.ProgressDialogInfo info;

    ProgressBarDialog(DialogHelper.ProgressDialogInfo info, Context context) {
        super(context);
        this.info = info;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        info.progressBar = (ProgressBar) findViewById(android.R.id.progress);
    }
}

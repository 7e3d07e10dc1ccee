/*
 * Click handler that leaves ChoseBgColorActivity with an empty string through backToSubActivity,
 * without saving bgColor or bgImage.
 */
package com.bratavia.app.ui;

import android.view.View;

class ChoseBgColorResetListener implements View.OnClickListener {
    final ChoseBgColorActivity host;

    ChoseBgColorResetListener(ChoseBgColorActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.backToSubActivity("");
    }
}

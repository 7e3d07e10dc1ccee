/*
 * Click handler that closes the MySetActivity tip dialog by calling host.dismissTipDialog.
 */
package com.bratavia.app.ui;

import android.view.View;

class MySetDismissListener implements View.OnClickListener {
    final MySetActivity host;

    MySetDismissListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.dismissTipDialog();
    }
}

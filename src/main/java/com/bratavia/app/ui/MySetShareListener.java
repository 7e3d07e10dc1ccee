/*
 * Click handler that passes the MySetActivity to the AppActionManager singleton's execute, with
 * true as the second argument.
 */
package com.bratavia.app.ui;

import android.view.View;

import com.bralevex.sdk.common.AppActionManager;

class MySetShareListener implements View.OnClickListener {
    final MySetActivity host;

    MySetShareListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        AppActionManager.getInstance().execute(host, true);
    }
}

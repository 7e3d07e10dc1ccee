/*
 * Click handler that leaves ServerGuideWebActivity by calling backToSubActivity with null.
 */
package com.bratavia.app.ui;

import android.view.View;

class ServerGuideBackListener implements View.OnClickListener {
    final ServerGuideWebActivity host;

    ServerGuideBackListener(ServerGuideWebActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.backToSubActivity(null);
    }
}

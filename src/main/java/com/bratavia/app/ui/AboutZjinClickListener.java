/*
 * Click handler that leaves AboutZjinActivity by calling its backToSubActivity with null as the
 * argument.
 */
package com.bratavia.app.ui;

import android.view.View;

import com.bralevex.sdk.ui.set.AboutZjinActivity;

class AboutZjinClickListener implements View.OnClickListener {
    final AboutZjinActivity host;

    AboutZjinClickListener(AboutZjinActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.backToSubActivity(null);
    }
}

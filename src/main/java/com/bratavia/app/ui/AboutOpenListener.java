/*
 * Click handler for a MySetActivity that opens AboutZjinActivity on top of the host with a plain
 * startActivity call, expecting no result back.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.set.AboutZjinActivity;

class AboutOpenListener implements View.OnClickListener {
    final MySetActivity host;

    AboutOpenListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host, AboutZjinActivity.class);
        host.startActivity(intent);
    }
}

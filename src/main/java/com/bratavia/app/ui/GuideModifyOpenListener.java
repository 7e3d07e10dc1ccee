/*
 * Click handler on MySetActivity that starts GuidemodefyActivity with an explicit intent; no
 * result is asked for and the host stays open.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.set.GuidemodefyActivity;

class GuideModifyOpenListener implements View.OnClickListener {
    final MySetActivity host;

    GuideModifyOpenListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host, GuidemodefyActivity.class);
        host.startActivity(intent);
    }
}

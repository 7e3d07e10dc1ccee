/*
 * Click handler on MySetActivity that starts SelfInformationActivity with an explicit intent; no
 * result is asked for.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.set.SelfInformationActivity;

class SelfInformationOpenListener implements View.OnClickListener {
    final MySetActivity host;

    SelfInformationOpenListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host, SelfInformationActivity.class);
        host.startActivity(intent);
    }
}

/*
 * Click handler for MySetActivity that starts BindBusinessDataActivity with an explicit intent and
 * does not ask for a result.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.set.BindBusinessDataActivity;

class BindBusinessOpenListener implements View.OnClickListener {
    final MySetActivity host;

    BindBusinessOpenListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        host.startActivity(new Intent(host, BindBusinessDataActivity.class));
    }
}

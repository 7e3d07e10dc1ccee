/*
 * Click handler that opens EmergencyContactActivity for a result with request code 1, so
 * MySetActivity's onActivityResult receives whatever it returns.
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.set.EmergencyContactActivity;

class EmergencyContactOpenListener implements View.OnClickListener {
    final MySetActivity host;

    EmergencyContactOpenListener(MySetActivity activity) {
        host = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(host, EmergencyContactActivity.class);
        host.startActivityForResult(intent, 1);
    }
}

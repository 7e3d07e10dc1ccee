/*
 * Opens LocationSelectAddressActivity with request code 3, passing the activity's latitude, its
 * longitude and the trimmed address text.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;

class WorkPlanLocationPickListener implements View.OnClickListener {
    final WorkPlanTitleActivity activity;

    WorkPlanLocationPickListener(WorkPlanTitleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(activity, LocationSelectAddressActivity.class);
        intent.putExtra("latitude", activity.latitude);
        intent.putExtra("longitude", activity.longitude);
        intent.putExtra("address", activity.editAddress.getText().toString().trim());
        activity.startActivityForResult(intent, 3);
    }
}

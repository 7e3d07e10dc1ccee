/*
 * Opens AddMakeAppointmentActivity for the current car and shop. It passes the activity's modelId
 * as "car_id" and fromRepairId as "shop_id".
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;

class OpenAddAppointmentClickListener implements View.OnClickListener{

    final NewAddMakeAnPointmentActivity activity;
    
    OpenAddAppointmentClickListener(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }
    @Override
    public void onClick(android.view.View view) {
        Intent intent = new Intent(activity, AddMakeAppointmentActivity.class);
        intent.putExtra("car_id", this.activity.modelId);
        intent.putExtra("shop_id", this.activity.fromRepairId);
        activity.startActivity(intent);
    }
}

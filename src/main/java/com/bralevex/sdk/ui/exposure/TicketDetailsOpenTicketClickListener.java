/*
 * Opens the open-ticket screen with the current ticket under "object". It sends no "type" extra,
 * unlike the type-one and type-two listeners.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class TicketDetailsOpenTicketClickListener implements View.OnClickListener {

    final TicketDetailsActivity activity;

    TicketDetailsOpenTicketClickListener(TicketDetailsActivity activity){
        this.activity=activity;
    }

    public void onClick(View v) {
        Intent t = new Intent(activity, OpenTicketActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", activity.ticket);
        t.putExtras(bundle);
        activity.startActivity(t);
    }


}

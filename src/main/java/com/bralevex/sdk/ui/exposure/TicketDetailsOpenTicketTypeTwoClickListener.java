/*
 * Opens the open-ticket screen with the current ticket under "object" and the string extra type
 * "2". Apart from that value it matches the type-one listener, which sends "1".
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class TicketDetailsOpenTicketTypeTwoClickListener implements View.OnClickListener {

    final TicketDetailsActivity activity;

    TicketDetailsOpenTicketTypeTwoClickListener(TicketDetailsActivity activity){
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent t = new Intent(activity, OpenTicketActivity.class);
        t.putExtra("type", "2");
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", activity.ticket);
        t.putExtras(bundle);
        activity.startActivity(t);
    }


}

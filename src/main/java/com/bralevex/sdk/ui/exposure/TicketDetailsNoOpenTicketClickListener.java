/*
 * Opens the no-open-ticket screen and passes the current ticket as a Serializable extra under
 * "object". TicketDetailsHandler sets that ticket on a successful load.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

class TicketDetailsNoOpenTicketClickListener implements View.OnClickListener {

    final TicketDetailsActivity activity;

    TicketDetailsNoOpenTicketClickListener(TicketDetailsActivity activity){
        this.activity = activity;
    }

    public void onClick(View v) {
        Intent t = new Intent(activity, NoOpenTicketActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("object", activity.ticket);
        t.putExtras(bundle);
        activity.startActivity(t);
    }


}

/*
 * Item-click handler for the parking list. It finds the TicketInfo stored as a view tag and opens
 * TicketDetailsActivity for a result with request code 1, passing the ticket id under "id".
 */
package com.bratavia.app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ui.exposure.TicketDetailsActivity;
import com.bratavia.app.R;

class TicketItemClickListener implements AdapterView.OnItemClickListener {
    final IllegalParkingListActivity host;

    TicketItemClickListener(IllegalParkingListActivity activity) {
        host = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Position 0 is never opened.
        if (position != 0) {
            // A tap on the footer row is ignored, so the load-more row never opens a detail
            // screen.
            if (view == host.footerView) {
                return;
            }
            TicketInfo ticketInfo = null;
            // A row that is itself a TextView carries the TicketInfo as its own tag; any other row
            // keeps it on its tx_date child.
            if ((view instanceof TextView)) {
                ticketInfo = (TicketInfo) view.getTag();
            } else {
                TextView dateView = (TextView) view.findViewById(R.id.tx_date);
                ticketInfo = (TicketInfo) dateView.getTag();
            }
            // A row with no TicketInfo tag does nothing.
            if (ticketInfo != null) {
                Intent intent = new Intent(host, TicketDetailsActivity.class);
                intent.putExtra("id", ticketInfo.getTicketId());
                host.startActivityForResult(intent, 1);
            }
        }
    }
}

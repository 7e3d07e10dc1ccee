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
        if (position != 0) {
            if (view == host.footerView) {
                return;
            }
            TicketInfo localTicketInfo = null;
            if ((view instanceof TextView)) {
                localTicketInfo = (TicketInfo) view.getTag();
            } else {
                TextView localView = (TextView) view.findViewById(R.id.tx_date);
                localTicketInfo = (TicketInfo) localView.getTag();
            }
            if (localTicketInfo != null) {
                Intent localIntent = new Intent(host, TicketDetailsActivity.class);
                localIntent.putExtra("id", localTicketInfo.getTicketId());
                host.startActivityForResult(localIntent, 1);
            }
        }
    }
}

/*
 * Item-click handler for the order list whose only logic is an early return for the footer row.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;

class RepairItemClickListener implements AdapterView.OnItemClickListener {
	final RepairMainActivity activity;
	RepairItemClickListener(RepairMainActivity activity) {
        this.activity = activity;
    }
	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
		// The footer check applies only past position 0.
		if (position != 0 && view == activity.orderFooter) {
			return;
		}
	}
}

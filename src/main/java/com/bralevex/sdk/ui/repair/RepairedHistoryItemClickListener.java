/*
 * Resolves the RepairItem behind a tapped row of the repair-history list, ignoring position 0 and
 * the activity's footer row.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;

class RepairedHistoryItemClickListener implements AdapterView.OnItemClickListener {
	final RepairedHistoryActivity activity;

	RepairedHistoryItemClickListener(RepairedHistoryActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if ((position == 0) || (view == this.activity.footerView)) {
			return;
		}
		RepairItem item = null;
		// The item sits in the row's own tag when the row is a TextView; otherwise it is taken
		// from the tag of the row's home_title TextView.
		if ((view instanceof TextView)) {
			item = (RepairItem) view.getTag();
		} else {
			item = (RepairItem) ((TextView) view
					.findViewById(ResourceIds.Id.home_title)).getTag();
		}
	}
}

/*
 * Starts AddMakeAppointmentActivity when a tapped row of RepairSSSSActivity's list carries a
 * RepairItem; the item itself is not put in the intent.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;

class RepairSSSSItemClickListener implements AdapterView.OnItemClickListener {
	final RepairSSSSActivity activity;

	RepairSSSSItemClickListener(RepairSSSSActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		if ((position == 0) || (view == this.activity.footerView)) {
			return;
		}
		RepairItem item =null;
		// The item is read from the row's tag when the row is a TextView, else from the tag of its
		// home_title child.
		if ((view instanceof TextView)) {
			item = (RepairItem) view.getTag();
		} else {
			item = (RepairItem) ((TextView) view
					.findViewById(ResourceIds.Id.home_title)).getTag();
		}
		// Untagged rows start nothing.
		if (item != null) {
			Intent intent = new Intent(this.activity,
					AddMakeAppointmentActivity.class);
			this.activity.startActivity(intent);
		}
	}
}

package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;

class RepairSSSSItemClickListener implements AdapterView.OnItemClickListener {
	final RepairSSSSActivity activity;

	RepairSSSSItemClickListener(RepairSSSSActivity paramRepairSSSSActivity) {
		this.activity = paramRepairSSSSActivity;
	}

	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// Position 0 is the header and the footer row holds no item, so neither opens anything.
		if ((paramInt == 0) || (paramView == this.activity.footerView)) {
			return;
		}
		RepairItem localRepairItem =null;
		if ((paramView instanceof TextView)) {
			localRepairItem = (RepairItem) paramView.getTag();
		} else {
			localRepairItem = (RepairItem) ((TextView) paramView
					.findViewById(ResourceIds.Id.home_title)).getTag();
		}
		// The item only decides whether to navigate. It is not passed on to
		// AddMakeAppointmentActivity.
		if (localRepairItem != null) {
			Intent localIntent = new Intent(this.activity,
					AddMakeAppointmentActivity.class);
			this.activity.startActivity(localIntent);
		}
	}
}

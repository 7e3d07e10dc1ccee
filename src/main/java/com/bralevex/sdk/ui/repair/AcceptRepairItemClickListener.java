package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.RepairItem;

class AcceptRepairItemClickListener implements AdapterView.OnItemClickListener {
	final AcceptRepairActivity activity;

	AcceptRepairItemClickListener(AcceptRepairActivity paramAcceptRepairActivity) {
		this.activity = paramAcceptRepairActivity;
	}

	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// Position 0 is the header and the footer row holds no item, so both are skipped.
		if ((paramInt == 0) || (paramView == this.activity.footerView)) {
			return;
		}
		RepairItem localRepairItem = null;
		// A TextView row holds the item in its own tag; otherwise it sits on the home_title child.
		if ((paramView instanceof TextView)) {
			localRepairItem = (RepairItem) paramView.getTag();
		} else {
			localRepairItem = (RepairItem) ((TextView) paramView
					.findViewById(ResourceIds.Id.home_title)).getTag();
		}
	}
}

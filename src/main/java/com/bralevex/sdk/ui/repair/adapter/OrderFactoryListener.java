package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.ui.repair.AcceptRepairActivity;

class OrderFactoryListener implements OnClickListener
{
	final RepairOrderAdapter adapter;

	OrderFactoryListener(RepairOrderAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		// The 4S shop's repair work on the accepted order: AcceptRepairActivity, with no extras.
		Intent intent = new Intent(adapter.activity, AcceptRepairActivity.class);
		adapter.activity.startActivity(intent);
	}
}

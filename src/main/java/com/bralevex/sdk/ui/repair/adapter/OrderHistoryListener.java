package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.ui.repair.RepairedHistoryActivity;

class OrderHistoryListener implements OnClickListener
{
	final RepairOrderAdapter adapter;

	OrderHistoryListener(RepairOrderAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		// The accepted order's repair records: RepairedHistoryActivity, with no extras.
		Intent intent = new Intent(adapter.activity, RepairedHistoryActivity.class);
		adapter.activity.startActivity(intent);
	}
}

/*
 * Click listener built by RepairItemAdapter that starts ConcludActivity from the adapter's
 * activity. No extras are added to the intent.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.ui.repair.ConcludActivity;

class OpenConcludListener implements OnClickListener
{
	final RepairItemAdapter adapter;

	OpenConcludListener(RepairItemAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.activity, ConcludActivity.class);
		adapter.activity.startActivity(intent);
	}
}

/*
 * Click listener built by RepairResultAdapter that starts PingfengActivity from the adapter's
 * activity. No extras are added to the intent.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.ui.repair.PingfengActivity;

class OpenRatingListener implements OnClickListener
{
	final RepairResultAdapter adapter;

	OpenRatingListener(RepairResultAdapter adapter)
	{
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(adapter.activity, PingfengActivity.class);
		adapter.activity.startActivity(intent);
	}
}

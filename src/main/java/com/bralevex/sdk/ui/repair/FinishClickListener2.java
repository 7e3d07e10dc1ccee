/*
 * Click listener that only finishes AddDeviceActivity; no result is set in this class.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.view.View.OnClickListener;

class FinishClickListener2 implements OnClickListener
{
	final AddDeviceActivity activity;
	
	FinishClickListener2(AddDeviceActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.finish();
	}
}

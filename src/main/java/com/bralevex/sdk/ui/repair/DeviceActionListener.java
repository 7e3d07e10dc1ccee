/*
 * Click listener that only calls prepareLayout on AddDeviceActivity; all of its work happens
 * there.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.view.View.OnClickListener;

class DeviceActionListener implements OnClickListener
{
	final AddDeviceActivity activity;
	
	DeviceActionListener(AddDeviceActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.prepareLayout();
	}
}

/*
 * Click listener that only calls showImageChooser on AddDeviceActivity.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.view.View.OnClickListener;

class MenuClickListener implements OnClickListener
{
	final AddDeviceActivity activity;
	
	MenuClickListener(AddDeviceActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		activity.showImageChooser();
	}
}

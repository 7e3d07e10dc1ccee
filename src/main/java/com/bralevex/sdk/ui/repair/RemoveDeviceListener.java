/*
 * Removes a user-added row: the clicked view's tag is parsed into the row index, which finds both
 * the row view and its field entry.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.common.StringUtils;

class RemoveDeviceListener implements OnClickListener
{
	final AddDeviceActivity activity;
	
	RemoveDeviceListener(AddDeviceActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v)
	{
		// Row views in rowContainer are found by the parsed index plus a fixed offset.
		activity.rowContainer.removeView(activity.rowContainer.findViewById(0x186a0+StringUtils.parseId(v.getTag())));
		for(int i=0;i<activity.allFields.size();i++)
		{
			if(activity.allFields.get(i).getStatus()==StringUtils.parseId(v.getTag()))
			{
				// Only the first entry whose status matches is removed. The break also stops the
				// loop right after the list shrinks.
				activity.allFields.remove(activity.allFields.get(i));
				break;
			}
		}
	}
}

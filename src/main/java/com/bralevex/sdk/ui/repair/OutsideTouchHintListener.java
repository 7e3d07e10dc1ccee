/*
 * On click, shows a short toast, built with the application context, telling the user that tapping
 * outside the window closes it.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

class OutsideTouchHintListener implements OnClickListener
{
	final AddDeviceDialog dialog;

	OutsideTouchHintListener(AddDeviceDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		Toast.makeText(dialog.getApplicationContext(), "提示：点击窗口外部关闭窗口！", Toast.LENGTH_SHORT).show();
	}
}

/*
 * Opens AddDeviceActivity from the dialog for a result. Request code 3 differs from the 2 that
 * ScanQrListener uses, so their results can be told apart.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class OpenAddDeviceListener implements OnClickListener
{
	final AddDeviceDialog dialog;

	OpenAddDeviceListener(AddDeviceDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(dialog, AddDeviceActivity.class);
		dialog.startActivityForResult(intent, 3);
	}
}

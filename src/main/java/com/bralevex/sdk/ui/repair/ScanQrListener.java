package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.view.View;
import android.view.View.OnClickListener;

class ScanQrListener implements OnClickListener
{
	final AddDeviceDialog dialog;

	ScanQrListener(AddDeviceDialog dialog)
	{
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v)
	{
		Intent intent = new Intent(dialog, QrCarActivity.class);
		// Request code 2 separates the scan result from the add-device result (3).
		dialog.startActivityForResult(intent, 2);
	}
}

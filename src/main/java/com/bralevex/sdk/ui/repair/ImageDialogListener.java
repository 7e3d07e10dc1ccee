package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.ui.PhotoSourceListener;

/**
 * The car photo's source: the camera photo's path goes to serialNumber.
 */
class ImageDialogListener extends PhotoSourceListener {
	final AddDeviceActivity activity;

	ImageDialogListener(AddDeviceActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected void photoPath(String path) {
		activity.serialNumber = path;
	}
}

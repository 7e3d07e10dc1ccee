/*
 * Toggles the recording screen between front and back camera on each tap of the switch icon,
 * swapping the icon background and asking the activity to reopen the camera on its surfaceView.
 */
package com.bralevex.sdk.ui.media;

import android.view.View;

import com.bralevex.sdk.ResourceIds;

class CameraSwitchListener implements View.OnClickListener {
	final RecordVideoActivity activity;

	CameraSwitchListener(RecordVideoActivity recordVideoActivity) {
		activity = recordVideoActivity;
	}

	@Override
	public void onClick(View v) {
		// The flag is flipped first, so both the icon choice and switchCamera get the new side.
		activity.frontCamera = !activity.frontCamera;
		if (activity.frontCamera) {
			activity.cameraImage
					.setBackgroundResource(ResourceIds.Drawable2.voip_switchcamera_normal);
		} else {
			activity.cameraImage
					.setBackgroundResource(ResourceIds.Drawable2.voip_switchcamera_pressed);
		}
		activity.switchCamera(activity.surfaceView,
				activity.frontCamera);
	}
}

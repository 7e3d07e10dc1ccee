/*
 * When sent what 1, loads the image at the activity's brandName path into photoView and makes
 * tapping it open PhotoClickListener's viewer.
 */
package com.bralevex.sdk.ui.repair;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.ImageUtils;

class ImageLoadHandler extends Handler
{
	final AddDeviceActivity activity;

	ImageLoadHandler(AddDeviceActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
			case 1:
				Bitmap bmp = ImageUtils.loadScaledBitmap(activity.brandName, 100, 100);
				activity.photoView.setImageBitmap(bmp);
				// The background is cleared so only the loaded bitmap shows. Message codes other
				// than 1 are ignored.
				activity.photoView.setBackgroundDrawable(null);
				activity.photoView.setOnClickListener(new PhotoClickListener(this));
				break;
		}
	}
}

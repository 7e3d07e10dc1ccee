package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;

/**
 * Takes a photo into a new file of the camera folder (capturePath); the result comes back as
 * request 1, which makes its thumbnail through ThumbnailCreateThread.
 */
class ThumbnailCreateThreadClickListener implements View.OnClickListener {
	final SelfInformationPhoto photoActivity;

	ThumbnailCreateThreadClickListener(SelfInformationPhoto photo) {
		this.photoActivity = photo;
	}

	@Override
	public void onClick(View v) {
		File dir = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
				+ SdkConfig.getInstance().cameraDir);
		dir.mkdirs();
		photoActivity.capturePath = new File(dir, System.currentTimeMillis() + ".jpg").getAbsolutePath();
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(photoActivity.capturePath)));
		photoActivity.startActivityForResult(intent, 1);
	}
}

package com.bralevex.sdk.ui.notification;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

/**
 * The picture source chosen in the insert-image dialog: item 0 picks from the album (request 0),
 * item 1 takes a photo into a new file under the camera folder, kept in topicName (request 1).
 */
class ImageSourceListener implements DialogInterface.OnClickListener {
	final ConmentListActivity activity;

	ImageSourceListener(final ConmentListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 0);
		} else if (which == 1) {
			File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir);
			directory.mkdirs();
			File photo = new File(directory, UUID.randomUUID() + ".jpg");
			activity.topicName = photo.getPath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			activity.startActivityForResult(intent, 1);
		}
	}
}

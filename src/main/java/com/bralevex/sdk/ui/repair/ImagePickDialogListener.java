package com.bralevex.sdk.ui.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

/**
 * The chat picture's source: item 0 picks one from the album (request 0), item 1 takes one into a
 * new file under the camera folder, kept in chatTarget (request 1).
 */
class ImagePickDialogListener implements DialogInterface.OnClickListener {
	final NewAddMakeAnPointmentActivity activity;

	ImagePickDialogListener(NewAddMakeAnPointmentActivity activity) {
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
			activity.chatTarget = photo.getPath();
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			activity.startActivityForResult(intent, 1);
		}
	}
}

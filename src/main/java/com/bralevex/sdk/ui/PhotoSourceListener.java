package com.bralevex.sdk.ui;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.util.UUID;

/**
 * The picture source chosen in an image dialog: item 0 picks one from the album (request 0), item 1
 * takes a photo into a new file under the camera folder (request 1), whose path photoPath keeps.
 */
public abstract class PhotoSourceListener implements DialogInterface.OnClickListener {
	private final Activity screen;

	protected PhotoSourceListener(Activity screen) {
		this.screen = screen;
	}

	/** Keeps the path of the file the camera writes the photo to. */
	protected abstract void photoPath(String path);

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			screen.startActivityForResult(intent, 0);
		} else if (which == 1) {
			File directory = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir);
			directory.mkdirs();
			File photo = new File(directory, UUID.randomUUID() + ".jpg");
			photoPath(photo.getPath());
			Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
			screen.startActivityForResult(intent, 1);
		}
	}
}

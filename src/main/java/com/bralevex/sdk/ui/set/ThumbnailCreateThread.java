package com.bralevex.sdk.ui.set;

import android.os.Environment;

import java.io.File;
import java.io.IOException;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;

/**
 * Makes or reuses the thumb_ copy of the captured photo in the camera folder, off the UI thread.
 */
class ThumbnailCreateThread extends Thread {
	final SelfInformationPhoto photoActivity;

	ThumbnailCreateThread(SelfInformationPhoto photo) {
		this.photoActivity = photo;
	}

	@Override
	public void run() {
		// cameraDir must end with a separator, since filenames are appended directly.
		String cameraDir = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ SdkConfig.getInstance().cameraDir;
		File file = new File(cameraDir);
		if (!file.exists())
			file.mkdirs();
		String filename = FileUtils.getFileName(photoActivity.capturePath);
		String thumbnailpath = cameraDir + filename;
		// An existing thumb_ file is reused as is, and returnThumbnail is not called.
		if (filename.startsWith("thumb_")
				&& new File(thumbnailpath).exists())
			photoActivity.thumbnailPath = thumbnailpath;
		else {
			String thumbnailName = "thumb_" + filename;
			photoActivity.thumbnailPath = cameraDir + thumbnailName;
			// Compression runs only when no thumbnail exists yet; a failure is logged and returnThumbnail
			// still runs.
			if (!new File(photoActivity.thumbnailPath).exists()) {
				try {
					ImageUtils.compressAndSaveImage(photoActivity,
							photoActivity.capturePath, photoActivity.thumbnailPath,
							800, 80);
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
			// Called on this worker thread, not the UI thread.
			photoActivity.returnThumbnail();
		}
	}
}

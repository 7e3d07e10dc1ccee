/*
 * Background step after a capture. It checks the photo loads as a 100 by 100 scaled bitmap, asks
 * the media scanner to index it, and makes sure a "thumb_" compressed copy exists beside it. It
 * then shows an uploading tip on the UI thread and uploads that copy with the activity's
 * uploadHandler. It writes activity.thumbPath along the way.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.net.OssUploadTask;

import java.io.File;
import java.io.IOException;

class ThumbnailThread extends Thread {

	final ScenePhotoActivity activity;

	ThumbnailThread(ScenePhotoActivity activity) {
		this.activity = activity;
	}

	public void run() {
		Bitmap bitmap = null;
		
		// bitmap is null at this point, so the photoPath check decides; if the scaled load fails,
		// nothing below runs.
		if (bitmap == null && !StringUtils.isEmpty(activity.photoPath)) {
			bitmap = ImageUtils.loadScaledBitmap(activity.photoPath, 100, 100);
		}
		if (bitmap != null) {
			String sdRoot = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ SdkConfig.getInstance().cameraDir;
			File directory = new File(sdRoot);
			if (!directory.exists())
				directory.mkdirs();

			Intent scanIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			scanIntent.setData(Uri.parse("file://" + activity.photoPath));
			activity.sendBroadcast(scanIntent);
			

			String fileName = FileUtils.getFileName(activity.photoPath);
			String path = sdRoot + fileName;
		 
			File file = null;
			// A file that is already a thumbnail is reused as is. Otherwise the copy is named
			// "thumb_" plus the file name and is compressed only if that file does not exist yet.
			if (fileName.startsWith("thumb_") && new File(path).exists()) {
				activity.thumbPath = path;
			} else {
				fileName = "thumb_" + fileName;
				activity.thumbPath = sdRoot + fileName;
				file = new File(activity.thumbPath);
				if (!file.exists()) {
					try {
						ImageUtils.compressAndSaveImage(
								activity,
								activity.photoPath,
								activity.thumbPath, 800, 80);
					} catch (IOException e) {
						// No upload starts if compression failed.
						e.printStackTrace();
						return;
					}
				}			
			}
								
			// prepare gives this worker thread its own Looper before the upload starts, and loop()
			// then keeps the thread processing messages. prepare throws if called twice on one
			// thread, which a new thread per capture avoids.
			Looper.prepare();

			// The tip is a dialog of the screen: shown on the UI thread, which also dismisses it.
			activity.runOnUiThread(new Runnable() {
				public void run() {
					activity.showTip("正在上传...");
				}
			});
			new OssUploadTask(activity.uploadHandler).upload(activity.thumbPath);
			Looper.loop();
		}
	}
}

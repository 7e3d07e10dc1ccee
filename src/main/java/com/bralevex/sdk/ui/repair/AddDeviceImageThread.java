/*
 * Background thread that turns the image chosen for a new device into a stored thumbnail. In mode
 * 0 it resolves the picked Uri to a path kept in the activity's serialNumber, rejects non-photo
 * files and decodes a bitmap; in mode 1 it decodes the path serialNumber already holds. With a
 * bitmap in hand, it chooses a thumbnail path under the external-storage camera directory, records
 * it in the activity's brandName, writes the thumbnail from the source file if absent, and posts
 * what 1 to the result handler. The bitmap only decides whether to go on; it is never saved
 * itself.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.MediaTypes;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class AddDeviceImageThread extends Thread {
	final AddDeviceActivity activity;
	private final int mode;
	private final Intent resultIntent;
	private final Handler resultHandler;

	AddDeviceImageThread(AddDeviceActivity activity, int mode,
			 Intent resultIntent, Handler resultHandler) {
		this.activity = activity;
		this.mode = mode;
		this.resultIntent = resultIntent;
		this.resultHandler = resultHandler;
	}

	public void run() {
		String path=null;
		Bitmap bitmap = null;
		int i=0;
		// mode 0: image picked via intent; mode 1: image already stored at serialNumber
		if (this.mode == 0) {
			// Mode 0 without a result intent ends the thread without sending a message.
			if (resultIntent == null)
				return;
			Uri uri =resultIntent.getData();
			// If the direct conversion yields an empty path, getPathFromUri with the activity as
			// context is tried instead.
			path=ImageUtils.uriToFilePath(uri);
			if (StringUtils.isEmpty(path))
				activity.serialNumber=ImageUtils.getPathFromUri(activity, uri);
			else
				activity.serialNumber=path;
			Logger2.logInfo("选择的图片地址：", activity.serialNumber);
			// The type comes from the file extension alone. Anything not classed as photo gets the
			// choose_image toast through runOnUiThread, since a Toast must be shown from a Looper
			// thread, and the thread ends.
			if (!"photo".equals(MediaTypes.getMediaType(FileUtils
					.getFileExtension(activity.serialNumber)))) {
				activity.runOnUiThread(new Runnable() {
					public void run() {
						Toast.makeText(
							activity,
							activity.getString(ResourceIds.StringRes.choose_image),
							Toast.LENGTH_SHORT).show();
					}
				});
					return;
			}

			// SDK_INT 7 or higher enables the sampled decode by file name with argument 3; below
			// that, i stays 0 and only the scaled decode runs.
			if (Build.VERSION.SDK_INT >= 7)
				i=1;
			if (i != 0) {
				String name = FileUtils.getFileName(activity.serialNumber);
				bitmap = ImageUtils.loadSampledBitmapFromFiles(activity, name, 3);
			}

			// Fallback when the sampled decode was skipped or returned null.
			if ((bitmap == null) && (!StringUtils.isEmpty(activity.serialNumber)))
				bitmap = ImageUtils.loadScaledBitmap(activity.serialNumber, 100, 100);
		} else if ((this.mode== 1) && (bitmap == null)
				&& (!StringUtils.isEmpty(this.activity.serialNumber))) {
			bitmap = ImageUtils.loadScaledBitmap(this.activity.serialNumber,
					100, 100);
		}

		// With no bitmap there is no thumbnail and no message, so the handler hears nothing for an
		// image that cannot be decoded.
		if (bitmap != null) {
			String str = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ SdkConfig.getInstance().cameraDir;
			File file = new File(str);
			if (!file.exists()) {
				file.mkdirs();
			}
			// The name comes from a random UUID, so each run gets a new thumbnail path.
			String fileName = FileUtils
					.getFileName(UUID.randomUUID().toString());
			String filePath = str + fileName;

			if ((!fileName.startsWith("thumb_")) || (!new File(filePath).exists())) {
				String thumbName = "thumb_" + fileName;
				// A name that already has a dot is kept; otherwise the source extension is added,
				// e.g. source a.png gives thumb_<uuid>.png.
				if (thumbName.indexOf(".") > 0) {
					activity.brandName = str + thumbName;
				} else {
					activity.brandName = str + thumbName + "."
							+ FileUtils.getFileExtension(activity.serialNumber);
				}
				File thumbFile = new File(activity.brandName);
				// An existing thumbnail file is reused as is. A compression IOException is printed,
				// and nothing is sent.
				if (!thumbFile.exists())
					try {
						ImageUtils.compressAndSaveImage(activity, activity.serialNumber,
								activity.brandName, 800, 80);
					} catch (IOException e) {
						e.printStackTrace();
						return;
					}
			} else {
				// When the name starts with thumb_ and that file exists, brandName is that path
				// plus the source extension and nothing is compressed.
				activity.brandName = filePath
						+ "."
						+ FileUtils.getFileExtension(activity.serialNumber);
			}
			// Reached only when no compression error occurred; what 1 tells the handler that
			// brandName is set.
			Message msg = new Message();
			msg.what = 1;
			this.resultHandler.sendMessage(msg);
		}
	}
}

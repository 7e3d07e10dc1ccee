/*
 * Compresses the image at the chat activity's pendingText into the camera directory and signals
 * what 1 to the handler once the copy exists. The destination name is derived from the source file
 * name, so the same source always maps to the same thumb_ file there.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.io.IOException;

class ImageThumbnailThread extends Thread {
	final ChatActivity activity;
	private final Handler handler;
	
	ImageThumbnailThread(ChatActivity activity, Handler handler) {
		super();
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		String path = Environment.getExternalStorageDirectory()
				.getAbsolutePath()
				+ SdkConfig.getInstance().cameraDir;
		File dirFile = new File(path);
		if (!dirFile.exists()) {
			dirFile.mkdirs();
		}
		String fileName = FileUtils.getFileName(activity.pendingText);
		String desPath = path + fileName;
		// A source that is itself an existing thumb_ file in the camera directory is reused as
		// pendingTitle directly, without compressing or posting a message.
		if (fileName.startsWith("thumb_") && new File(desPath).exists()) {
			activity.pendingTitle = desPath;
		} else {

			fileName = "thumb_" + fileName;
			activity.pendingTitle = path + fileName;
			File file = new File(activity.pendingTitle);
			// An earlier compression of the same source is reused. On IOException the thread
			// returns without signalling the handler.
			if (!file.exists()) {
				try {
					ImageUtils.compressAndSaveImage(activity, activity.pendingText,
							activity.pendingTitle, 800, 80);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}

			}

			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}

	}

}

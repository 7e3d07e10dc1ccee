/*
 * Background worker that resolves a picked image from an Intent to a file path, then compresses it
 * into the camera directory under a new thumb_-prefixed name. When that succeeds, it notifies the
 * handler with what 1. Its results go into the chat activity's shared pendingText (source) and
 * pendingTitle (destination) fields, which the receiving handler reads later. Those fields must
 * therefore stay untouched between this thread's write and the handler's run.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class ImagePickThread extends Thread {

	final ChatActivity activity;
	private final Intent intent;
	private final Handler handler;
	
	ImagePickThread(ChatActivity activity, Intent intent, Handler handler) {
		super();
		this.activity = activity;
		this.intent = intent;
		this.handler = handler;
	}

	@Override
	public void run() {
		// 压缩图文件
		if (intent != null) {
			Uri originalUri = intent.getData();
			// Tries the direct URI-to-path conversion first, and falls back to getPathFromUri with
			// the activity only when that yields an empty path.
			String picturePath = ImageUtils.uriToFilePath(originalUri);
			if (StringUtils.isEmpty(picturePath)) {

				// 处理pictures文件
				picturePath = ImageUtils.getPathFromUri(activity,
						originalUri);
			}
			activity.pendingText = picturePath;

			String path = Environment.getExternalStorageDirectory()
					.getAbsolutePath()
					+ SdkConfig.getInstance().cameraDir;
			File dirFile = new File(path);
			if (!dirFile.exists()) {
				// Creates the camera directory, including parents, on first use.
				dirFile.mkdirs();
			}
			// The name comes from a random UUID, so each pick gets a fresh destination instead of
			// overwriting an earlier image.
			String fileName = FileUtils
					.getFileName(UUID.randomUUID().toString());
			String desPath = path + fileName;
			if (fileName.startsWith("thumb_") && new File(desPath).exists()) {
				activity.pendingTitle = desPath + "."
						+ FileUtils.getFileExtension(activity.pendingText);
			} else {
				fileName = "thumb_" + fileName;
				// 区分是否带后缀名
				if (fileName.indexOf(".") > 0) {
					activity.pendingTitle = path + fileName;
				} else {
					activity.pendingTitle = path + fileName + "."
							+ FileUtils.getFileExtension(activity.pendingText);
				}

				File file = new File(activity.pendingTitle);
				// An existing file at the destination is reused without compressing again. On
				// IOException the thread returns early.
				if (!file.exists()) {
					try {
						ImageUtils.compressAndSaveImage(activity, activity.pendingText,
								activity.pendingTitle, 800, 80);
					} catch (IOException e) {
						e.printStackTrace();
						return;
					}

				}

				// Not sent if compression threw, so the receiver only gets what=1 once a
				// file is in place at pendingTitle.
				Message message = new Message();
				message.what = 1;
				handler.sendMessage(message);
			}
		}

	}
}

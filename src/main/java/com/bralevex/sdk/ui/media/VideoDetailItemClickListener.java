package com.bralevex.sdk.ui.media;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.utils.NetworkUtil;

import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.UUID;

class VideoDetailItemClickListener implements AdapterView.OnItemClickListener {
	final VideoListDetailActivity activity;

	VideoDetailItemClickListener(VideoListDetailActivity videoListDetailActivity) {
		activity = videoListDetailActivity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		if (activity.videos.get(position).width > 5242880) {
			activity.showMessage("上传文件大小不大于5MB");
		} else if (!NetworkUtil
				.isWifiConnected()) {
			activity.showMessage("请在WIFI下上传视频");
		} else {
			String filePath = activity.videos.get(position).title;
			String saveDir = android.os.Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ SdkConfig.getInstance().videoDir;
			File videoDir = new File(saveDir);
			// Creates the video directory on first use so the copy target can be opened.
			if (!videoDir.exists()) {
				videoDir.mkdirs();
			}
			// Keeps only the part after the last slash, e.g. /DCIM/a.mp4 gives saveDir plus a.mp4.
			String targetPath = saveDir
					+ filePath.substring(
							filePath.lastIndexOf("/") + 1,
							filePath.length());
			Logger2.logDebug("pppppppppp", filePath);
			Logger2.logDebug("xxxxxxxxxxxx", targetPath);
			// 目标目录中没有同名文件时复制一份
			if (!new File(targetPath).exists()) {
				// The copy gets a fresh UUID name, not the source name that was just checked.
				targetPath = android.os.Environment
						.getExternalStorageDirectory().getAbsolutePath()
						+ SdkConfig.getInstance().videoDir
						+ UUID.randomUUID() + ".mp4";
				File copy = new File(targetPath);
				File origin = new File(filePath);
				FileInputStream in = null;FileOutputStream out = null;
				try {
					in = new FileInputStream(origin);
					out = new FileOutputStream(copy);
					// Copies in 5 KB chunks until read returns -1.
					byte[] buffer = new byte[5 * 1024];
					int temp;
					while ((temp = in.read(buffer)) != -1) {
						out.write(buffer, 0, temp);
					}
					out.flush();
					out.close();
					in.close();
				} catch (IOException e) {
					e.printStackTrace();
					// On a failed copy the partial file is deleted, and the handler returns
					// without opening the chat.
					if (out != null) {
						try {
							out.close();
						} catch (IOException ignored) {
						}
						out = null;
					}
					copy.delete();
					activity.showMessage("视频复制失败");
					return;
				} finally {
					// Closes whichever streams are still open, on both the success and failure
					// paths.
					if (out != null) {
						try {
							out.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
					if (in != null) {
						try {
							in.close();
						} catch (IOException e) {
							e.printStackTrace();
						}
					}
				}
			}
			Logger2.logDebug("xxxxxxxxxxxx", targetPath);
			Intent intent = new Intent(activity,
					ChatActivity.class);
			// CLEAR_TOP with SINGLE_TOP goes back to an existing ChatActivity in the task rather
			// than stacking a new one.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("path", targetPath);
			intent.putExtra("time", activity.videos.get(position).length);
			activity.startActivity(intent);
			activity.finish();
		}
	}
}

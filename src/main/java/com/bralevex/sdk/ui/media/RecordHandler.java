package com.bralevex.sdk.ui.media;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;

class RecordHandler extends Handler {
	final RecordVideoActivity activity;

	RecordHandler(RecordVideoActivity recordVideoActivity) {
		activity = recordVideoActivity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		case 0: {
			if (activity.recording) {
				activity.startTime += 1;
				String second = String.valueOf(activity.startTime);
				if (second.length() == 1) {
					// Adds a leading zero, so startTime 7 shows "0:07".
					second = 0 + second;
				}
				activity.countText.setText("0:" + second);
				activity.recordHandler.sendEmptyMessageDelayed(0, 1000);
			} else {
				// Returning without re-posting ends the clock loop.
				return;
			}
		}
			break;
		case 1: {
			if (activity.recording) {
				File videoFile = new File(activity.savePath,
						activity.fileName);
				if (videoFile.exists()) {
					long fileSize = videoFile.length();
					String size = String.valueOf(fileSize);
					// Sizes of five or more digits (10000 bytes and up) show in MB with two
					// decimals, e.g. 2621440 bytes gives 2.5MB; smaller ones show in KB, e.g. 5120
					// bytes gives 5.0KB.
					if (size.length() > 4) {
						double size2 = Math.round(fileSize / 1024.0 / 1024.0
								* 100) / 100.0;
						activity.sizeText.setText(String.valueOf(size2) + "MB");
					} else {
						double size2 = Math.round(fileSize / 1024.0 * 100) / 100.0;
						activity.sizeText.setText(String.valueOf(size2) + "KB");
					}
				}
				activity.recordHandler.sendEmptyMessageDelayed(1, 500);
			} else {
				// Returning without re-posting ends the size poll.
				return;
			}
		}
			break;
		case 2: {
			File videoFile = new File(activity.savePath, activity.fileName);
			String sizeLabel = "";
			if (videoFile.exists()) {
				long fileSize = videoFile.length();
				String size = String.valueOf(fileSize);
				// The final label switches to MB only from six digits (100000 bytes), so 51200
				// bytes shows as 50.0KB; if the file is missing the label stays empty.
				if (size.length() > 5) {
					double size2 = Math.round(fileSize / 1024.0 / 1024.0 * 100) / 100.0;
					sizeLabel = String.valueOf(size2) + "MB";
					activity.sizeText.setText(sizeLabel);
				} else {
					double size2 = Math.round(fileSize / 1024.0 * 100) / 100.0;
					sizeLabel = String.valueOf(size2) + "KB";
					activity.sizeText.setText(sizeLabel);
				}
			}
			activity.recordLayout.setVisibility(View.GONE);
			activity.playLayout.setVisibility(View.VISIBLE);
			// startTime is in seconds: 75 gives 75000 ms, minute 1 and second 15, so "1:15".
			String minute = String
					.valueOf(activity.startTime * 1000 / 60000);
			String second = String.valueOf(activity.startTime * 1000
					% 60000 / 1000);
			if (second.length() == 1) {
				second = 0 + second;
			}
			String time = minute + ":" + second;
			String timeLabel = time + " " + sizeLabel;
			activity.playSizeText.setText(timeLabel);
			String filePath = activity.savePath + activity.fileName;
			Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(filePath, 1);
			BitmapDrawable drawable = new BitmapDrawable(bitmap);
			activity.previewImage
					.setBackgroundDrawable(drawable);
			activity.sendButton.setVisibility(View.VISIBLE);
			activity.playButtonImage.setVisibility(View.VISIBLE);
			// From here PlayClickListener2 will open the preview.
			activity.active = true;
		}
			break;
		}
	}
}

package com.bralevex.sdk.ui.media;

import android.view.View;
import android.widget.Toast;

import java.io.File;

class RecordButtonListener implements View.OnClickListener {
	final RecordVideoActivity activity;

	RecordButtonListener(RecordVideoActivity recordVideoActivity) {
		activity = recordVideoActivity;
	}

	@Override
	public void onClick(View v) {
		try {
			if (activity.recording) {
				try {//录制结束
					// Disabling the button blocks further taps once the clip is finished.
					activity.recordButton.setEnabled(false);
					activity.recordButton.setText("录制结束");
					Toast.makeText(
							activity,
							"该文件存储在" + activity.savePath
									+ activity.fileName + "目录下",
							Toast.LENGTH_LONG).show();
					// Waits one second before clearing the flag and stopping the recorder;
					// clearing recording also ends RecordHandler's clock and size loops on their
					// next message.
					Thread.sleep(1000);
					activity.recording = false;
					activity.recorder.stop();
					activity.recorder.release();
					activity.sendButton.setVisibility(View.VISIBLE);
					// Message 2 arrives a second later to switch to the preview layout.
					activity.recordHandler.sendEmptyMessageDelayed(2, 1000);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				if (activity.startRecording()) {//开始录制
					try {
						activity.recorder.start();
						activity.recording = true;
						activity.cameraImage.setVisibility(View.GONE);
						activity.recordButton.setText("录制中");
						activity.countText.setVisibility(View.VISIBLE);
						activity.recordHandler.sendEmptyMessage(0);
						activity.sizeText.setVisibility(View.VISIBLE);
						activity.recordHandler.sendEmptyMessage(1);
						// The timer has a 10000 ms limit and 1000 ms ticks, and it does nothing if
						// recording was already stopped by hand.
						new RecordLimitTimer(this, 10000, 1000).start();
					} catch (Exception e) {
						// If the recorder fails to start, the partial file is removed and the
						// camera is locked again.
						e.printStackTrace();
						File videoFile = new File(activity.savePath,
								activity.fileName);
						if (videoFile.exists()) {
							videoFile.delete();
						}
						activity.camera.lock();
					}
				} else {//未开始
					// startRecording reported failure, so any file it left is dropped and the user
					// is told it is still loading.
					File videoFile = new File(activity.savePath,
							activity.fileName);
					if (videoFile.exists()) {
						videoFile.delete();
					}
					activity.showMessage("加载中");
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

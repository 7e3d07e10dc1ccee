package com.bralevex.sdk.ui.media;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.Toast;

class RecordLimitTimer extends CountDownTimer {
	final RecordButtonListener listener;

	RecordLimitTimer(RecordButtonListener recordButtonListener,
			long millisInFuture, long countDownInterval) {
		super(millisInFuture, countDownInterval);
		listener = recordButtonListener;
	}

	@Override
	public void onTick(long millisUntilFinished) {
	}

	@Override
	public void onFinish() {
		// If the user already stopped recording, the flag is false and the timer has no effect, so
		// it does not stop the released recorder again.
		if (listener.activity.recording) {
			listener.activity.recordButton.setEnabled(false);
			listener.activity.recordButton.setText("录制结束");
			Toast.makeText(
					listener.activity,
					"该文件存储在"
							+ listener.activity.savePath
							+ listener.activity.fileName
							+ "目录下",
					Toast.LENGTH_LONG).show();
			listener.activity.recording = false;
			listener.activity.recorder.stop();
			listener.activity.recorder.release();
			listener.activity.sendButton.setVisibility(View.VISIBLE);
			listener.activity.recordHandler.sendEmptyMessageDelayed(2, 1000);
		}
	}
}

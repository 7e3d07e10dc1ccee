package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

class TimeoutHandler extends Handler {

	final LocationSelectAddressActivity activity;

	TimeoutHandler(LocationSelectAddressActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {
		// Message 0 starts an 8-second watch on a background thread. Message 3 is the timeout: the
		// progress closes and the network dialog is shown.
		case 0:// 开始计时

			Thread timeoutThread = new Thread(new TimeoutRunnable(this));
			timeoutThread.start();
			break;
		case 3:// 定位超时
			activity.dismissProgress();
			activity.showNetworkDialog();
			break;
		}
	}
}

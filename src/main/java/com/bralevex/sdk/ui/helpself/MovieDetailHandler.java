/*
 * Closes the progress indicator on every message for the detail screen; message 0 does nothing
 * beyond that.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

class MovieDetailHandler extends Handler {

	final MovieDetailActivity activity;

	MovieDetailHandler(MovieDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		this.activity.dismissProgress();
		switch (msg.what) {
		case 0:
			break;
		}
	}
}

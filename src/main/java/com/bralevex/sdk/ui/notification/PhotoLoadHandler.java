/*
 * Delivers loaded image messages to ShowPhoto; a message with a null obj is ignored entirely.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PhotoLoadHandler extends Handler {
	final ShowPhoto photo;

	PhotoLoadHandler(ShowPhoto photo) {
		this.photo = photo;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.obj != null) {
			photo.displayImage(msg);
			// arg2 1 keeps the progress bar visible after the image is displayed.
			if (msg.arg2 != 1) {
				photo.progressBar.setVisibility(View.GONE);
			}
		}
	}
}

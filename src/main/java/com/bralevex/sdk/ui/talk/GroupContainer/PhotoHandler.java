/*
 * Handles a photo-load result: the progress display is always dismissed, and the image is shown
 * only when the message carries an object.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class PhotoHandler extends Handler {

	final ShowOutsPhoto photo;

	PhotoHandler(ShowOutsPhoto photo) {
		this.photo = photo;
	}

	@Override
	public void handleMessage(Message msg) {
		photo.dismissProgress();
		if (msg.obj != null) {
			photo.showBitmap(msg);
		}
	}
}

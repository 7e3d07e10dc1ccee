/*
 * Close handler that finishes the ShowPhoto screen when its view is clicked.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;

class PhotoCloseClickListener implements View.OnClickListener {
	final ShowPhoto photo;

	PhotoCloseClickListener(ShowPhoto photo) {
		this.photo = photo;
	}

	@Override
	public void onClick(View view) {
		photo.finish();
	}
}

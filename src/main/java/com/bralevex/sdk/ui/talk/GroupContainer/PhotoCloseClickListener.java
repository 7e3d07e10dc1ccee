/*
 * Click handler that closes the photo screen by finishing ShowOutsPhoto.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class PhotoCloseClickListener implements View.OnClickListener {
	final ShowOutsPhoto photo;

	PhotoCloseClickListener(ShowOutsPhoto photo) {
		this.photo = photo;
	}

	@Override
	public void onClick(View v) {
		photo.finish();
	}
}

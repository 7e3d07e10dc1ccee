package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

/**
 * Picks an image from the gallery; the result comes back as request 0, which makes its thumbnail
 * through ThumbnailThread.
 */
class ThumbnailThreadClickListener implements View.OnClickListener {
	final SelfInformationPhoto photoActivity;

	ThumbnailThreadClickListener(SelfInformationPhoto photo) {
		this.photoActivity = photo;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
		intent.setType("image/*");
		photoActivity.startActivityForResult(intent, 0);
	}
}

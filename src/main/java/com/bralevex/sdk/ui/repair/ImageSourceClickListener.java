package com.bralevex.sdk.ui.repair;

import android.content.DialogInterface;
import android.content.Intent;
import android.provider.MediaStore;

/**
 * The picture source chosen in the insert-image dialog: item 0 picks from the album (request 0),
 * item 1 takes a photo (request 1).
 */
class ImageSourceClickListener implements DialogInterface.OnClickListener {
	final MakeAnPointmentQuestionsActivity activity;

	ImageSourceClickListener(MakeAnPointmentQuestionsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		if (which == 0) {
			Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
			intent.setType("image/*");
			activity.startActivityForResult(intent, 0);
		} else if (which == 1) {
			activity.startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 1);
		}
	}
}

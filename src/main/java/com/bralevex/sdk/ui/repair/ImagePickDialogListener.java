package com.bralevex.sdk.ui.repair;

import com.bralevex.sdk.ui.PhotoSourceListener;

/**
 * The chat picture's source: the camera photo's path goes to chatTarget.
 */
class ImagePickDialogListener extends PhotoSourceListener {
	final NewAddMakeAnPointmentActivity activity;

	ImagePickDialogListener(NewAddMakeAnPointmentActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected void photoPath(String path) {
		activity.chatTarget = path;
	}
}

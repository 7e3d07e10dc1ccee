package com.bralevex.sdk.ui.notification;

import com.bralevex.sdk.ui.PhotoSourceListener;

/**
 * The picture source chosen in the insert-image dialog: the camera photo's path goes to topicName.
 */
class ImageSourceListener extends PhotoSourceListener {
	final ConmentListActivity activity;

	ImageSourceListener(ConmentListActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected void photoPath(String path) {
		activity.topicName = path;
	}
}

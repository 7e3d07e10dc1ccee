package com.bralevex.sdk.ui.set;

import com.bralevex.sdk.ui.PhotoSourceListener;

/**
 * The picture source chosen in the insert-image dialog: the camera photo's path goes to pendingPath.
 */
class ImageSourceClickListener extends PhotoSourceListener {
	final ShowPlanDetailActivity activity;

	ImageSourceClickListener(ShowPlanDetailActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	protected void photoPath(String path) {
		activity.pendingPath = path;
	}
}

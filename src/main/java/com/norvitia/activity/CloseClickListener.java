/*
 * Closes the video activity when the attached view is clicked, by calling finish on it.
 */
package com.norvitia.activity;

import android.view.View;

/**
 * Video点视图：关闭按钮监听器
 *
 */
class CloseClickListener implements View.OnClickListener {

	final VideoPointViewActivity activity;

	CloseClickListener(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}

/*
 * Click handler for the news screen's top-right button, which calls the activity's openShare.
 */
package com.bralevex.sdk.ui.news;

import android.view.View;

	class BackClickListener implements View.OnClickListener {
		final NewsActivity activity;

		BackClickListener(NewsActivity activity) {
			this.activity = activity;
		}
		@Override
		public void onClick(View v) {
			activity.openShare();
		}
	}

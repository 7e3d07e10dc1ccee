/*
 * Top-left button of the news screen: it broadcasts the refresh action, which NewsActivity's
 * receiver handles, then calls backToSubActivity, the same as the back key.
 */
package com.bralevex.sdk.ui.news;

import android.content.Intent;
import android.view.View;

	class ReloadClickListener implements View.OnClickListener {
		
		final NewsActivity activity;

		ReloadClickListener(NewsActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent("com.bralevex.sdk.refresh.news");
			activity.sendBroadcast(intent);
			activity.backToSubActivity("");
		}
		
	}

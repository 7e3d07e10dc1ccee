package com.bralevex.sdk.ui.notification;

import android.view.View;

class ReplyClickListener implements View.OnClickListener {

	final NoticeDetailActivity activity;

	ReplyClickListener(final NoticeDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// A loaded notice whose "read" extra is "1" finishes with the intent's requestCode,
		// default 1, so the notices tab reloads. Anything else just goes back.
		if (activity.notice != null
				&& activity.getIntent().getStringExtra("read")
				.equals("1")) {
			int request = activity.intent.getIntExtra("requestCode", 1);
			activity.finishWithResult(request, activity.intent);
		} else {
			activity.backToSubActivity(null);
		}
	}
}

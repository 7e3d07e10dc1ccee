package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.handler.SimpleRequestHandler;
import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CommentClickListener implements View.OnClickListener {

	final MovieDetailActivity activity;

	CommentClickListener(MovieDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		// If not yet joined, a join request is sent with the user id and event id, and the reply goes
		// to joinHandler. Otherwise the comment list opens.
		if (!this.activity.joined) {
			this.activity.showProgress("正在处理...");
			new SimpleRequestHandler(this.activity.joinHandler).send(SdkApplication.getUserId(), this.activity.detail.getSummary());
		}
		else {
			String star = this.activity.detail.getScore() + "";
			Intent intent = new Intent(this.activity, ConmentListActivity.class);
			Bundle bundle = new Bundle();
			// The event id goes under both "AD_ID" and "uuid". The star flag (IsStar) is sent as
			// text, "1" showing the stars.
			bundle.putString("AD_ID", this.activity.detail.getSummary() + "");
			bundle.putString("uuid", this.activity.detail.getSummary() + "");
			bundle.putString("ENTITY_TYPE", "MOB_BASE_ACTIVTY");
			bundle.putString("ISSTAR", star);
			bundle.putBoolean("isComeNotice", this.activity.isComeNotice);
			intent.putExtras(bundle);
			this.activity.startActivity(intent);
		}
	}
}

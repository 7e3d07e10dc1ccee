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
	public void onClick(View arg0) {
		// If not yet commented, a request is sent with the user id and item id, and the reply goes
		// to detailHandler. Otherwise the comment list opens.
		if (!this.activity.commented) {
			this.activity.showProgress("正在处理...");
			new SimpleRequestHandler(this.activity.detailHandler).send(SdkApplication.getUserId(), this.activity.item.getId());
		}
		else {
			String star = this.activity.item.isStarred() + "";
			Intent intent = new Intent(this.activity, ConmentListActivity.class);
			Bundle bundle = new Bundle();
			// The item id goes under both "AD_ID" and "uuid". The starred flag is sent as the
			// string "true" or "false".
			bundle.putString("AD_ID", this.activity.item.getId() + "");
			bundle.putString("uuid", this.activity.item.getId() + "");
			bundle.putString("ENTITY_TYPE", "MOB_BASE_ACTIVTY");
			bundle.putString("ISSTAR", star);
			bundle.putBoolean("isComeNotice", this.activity.fromNotice);
			intent.putExtras(bundle);
			this.activity.startActivity(intent);
		}
	}
}

/*
 * Share-post listener that shows a short toast on the held ShareActivity when a post starts and
 * another when it completes, ignoring the media, status code and entity it is given.
 */
package com.bralevex.sdk.ui;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareToastListener implements SocializeListeners.SnsPostListener {
	final ShareActivity activity;

	ShareToastListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
		Toast.makeText(activity, "开始分享", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete(SHARE_MEDIA media, int stCode,
			SocializeEntity entity) {
		Toast.makeText(activity, "分享完成", Toast.LENGTH_SHORT).show();
	}
}

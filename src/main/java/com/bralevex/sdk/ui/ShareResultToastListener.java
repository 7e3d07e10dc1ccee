/*
 * Share-post listener that reports progress to the user with short toasts on the held
 * ShareActivity, one saying sharing has started and one saying it has finished.
 */
package com.bralevex.sdk.ui;

import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class ShareResultToastListener implements SocializeListeners.SnsPostListener {
	final ShareActivity activity;
	ShareResultToastListener(ShareActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void onStart() {
		Toast.makeText(activity, "开始分享", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onComplete(SHARE_MEDIA media, int stCode,
			SocializeEntity entity) {
		// The status code and entity are not read, so this toast appears for every completion,
		// whatever stCode reports.
		Toast.makeText(activity, "分享完成", Toast.LENGTH_SHORT).show();
	}
}

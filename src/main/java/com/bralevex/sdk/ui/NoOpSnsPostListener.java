/*
 * Share-post listener that keeps a ShareActivity reference but reacts to neither the start nor the
 * completion of a post, whatever media or status code arrives.
 */
package com.bralevex.sdk.ui;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

class NoOpSnsPostListener implements SocializeListeners.SnsPostListener {
	final ShareActivity activity;

	NoOpSnsPostListener(ShareActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onComplete(SHARE_MEDIA media, int stCode, SocializeEntity entity) {
	}
}

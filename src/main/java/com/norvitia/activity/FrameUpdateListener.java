/*
 * On each decoded frame, records the player's current network speed, counts the frame and adds the
 * speed to the byte total that FlowTimerTask reads and clears every second.
 */
package com.norvitia.activity;

import dorvaza.pem.sdk.PEMSDK;

/**
 * Video点视图：视频帧流量监听器
 *
 */
class FrameUpdateListener implements PEMSDK.OnFrameUpdateListener {

	final VideoPointViewActivity activity;

	FrameUpdateListener(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onFrameUpdate(PEMSDK player, byte[] data) {
		// 统计帧流量
		double speed = player.getNetSpeed();
		VideoPointViewActivity.setNetSpeed(activity, speed);
		VideoPointViewActivity.countFrame(activity);
		VideoPointViewActivity.addTotalBytes(activity, speed);
		VideoPointViewActivity.refreshFlowStats(activity);
	}
}

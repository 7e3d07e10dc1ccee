/*
 * Treats the first video size update as the start of visible playback: it closes the progress
 * dialog and starts a single FlowTimerTask for traffic statistics.
 */
package com.norvitia.activity;

import android.util.Log;

import com.norvitia.traffic.service.requesthander.TrafficRequest;

import dorvaza.pem.sdk.PEMSDK;

/**
 * Video点视图：视频大小变化监听器 1-关闭进度框；2-启动帧计数器
 *
 */
class VideoSizeChangedListener implements PEMSDK.OnVideoSizeChangedListener {

	final VideoPointViewActivity activity;

	VideoSizeChangedListener(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onRectUpdate(PEMSDK player, int wideth, int height) {
		Log.d(VideoPointViewActivity.getTag(activity), "==video onRectUpdate==");
		if (VideoPointViewActivity.getProgressDialog(activity) != null) {
			VideoPointViewActivity.getProgressDialog(activity).dismiss();
		}
		// The null check keeps later size updates from creating a second timer, so the field must
		// be cleared before a new playback can start one.
		if (VideoPointViewActivity.getFlowTimer(activity) == null) {
			VideoPointViewActivity.setFlowTimer(activity,
					new FlowTimerTask(activity));
			FlowTimerTask.startTiming(VideoPointViewActivity
					.getFlowTimer(activity));
			new TrafficRequest();
			Log.i(VideoPointViewActivity.getTag(activity), "--- videoFlowTimerTask start---");
		}
	}
}

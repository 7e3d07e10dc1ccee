/*
 * Reacts to the same message codes as FlowMessageHandler but brings back the replay view instead
 * of the play button. Code 1 shows the traffic figure, and codes 2, 3 and 4 stop flow statistics.
 */
package com.norvitia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norvitia.traffic.util.Util;

/**
 * Video点视图：播放状态句柄
 *
 */
class PlayStatusHandler extends Handler {

	final VideoPointViewActivity activity;

	PlayStatusHandler(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		Object objMsg = msg.obj;
		if (msg.what == 1) {
			// 1-获取/处理视频流量统计
			if (objMsg == null || Util.isStringEmpty(objMsg.toString())) {
			} else {
				// Null or empty text is ignored; otherwise "k/s" is appended, so "2.00" shows as
				// "2.00k/s".
				VideoPointViewActivity.getSpeedText(activity).setText(objMsg.toString() + "k/s");
			}
		} else if (msg.what == 2) {
			// 2-关闭中途播放中发生错误的处理
			VideoPointViewActivity.stopFlowStats(activity);
			activity.replayView.setVisibility(View.VISIBLE);
			if (VideoPointViewActivity.getProgressDialog(activity) != null) {
				VideoPointViewActivity.getProgressDialog(activity).dismiss();
			}
		} else if (msg.what == 3) {
			// 3-关闭播放完毕的中止处理
			VideoPointViewActivity.stopFlowStats(activity);
			activity.replayView.setVisibility(View.VISIBLE);
			VideoPointViewActivity.getSpeedText(activity).setText("");
			// Only the completion case clears the speed label and counters; the other stop cases
			// leave them as they are.
			VideoPointViewActivity.clearFrameCount(activity, 0);
			VideoPointViewActivity.setSpeedValue(activity, 0.0);
		} else if (msg.what == 4) {
			// 4-播放已经超出300秒
			VideoPointViewActivity.stopFlowStats(activity);
			activity.replayView.setVisibility(View.VISIBLE);
			if (VideoPointViewActivity.getProgressDialog(activity) != null) {
				VideoPointViewActivity.getProgressDialog(activity).dismiss();
			}
		}
	}
}

/*
 * Updates the video screen from message codes. Code 1 shows the per-second traffic figure, while
 * codes 2, 3 and 4 stop flow statistics and bring back the play button. These codes match those
 * that FlowTimerTask and PlaybackCompletionListener send through the activity's UI handler.
 */
package com.norvitia.activity;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norvitia.traffic.util.Util;

/**
 * Video点视图：流量消息句柄
 *
 */
class FlowMessageHandler extends Handler {

	final VideoPointViewActivity activity;

	FlowMessageHandler(VideoPointViewActivity activity) {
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
				// Null or empty text is skipped, so the label keeps its last value; a figure such
				// as "2.00" shows as "2.00k/s".
				VideoPointViewActivity.getSpeedText(activity).setText(objMsg
						.toString()
						+ "k/s");
			}
		} else if (msg.what == 2) {
			// 2-关闭中途播放中发生错误的处理
			VideoPointViewActivity.stopFlowStats(activity);
			activity.playButton.setVisibility(View.VISIBLE);
			if (VideoPointViewActivity.getProgressDialog(activity) != null) {
				VideoPointViewActivity.getProgressDialog(activity).dismiss();
			}
		} else if (msg.what == 3) {
			// 3-关闭播放完毕的中止处理
			VideoPointViewActivity.stopFlowStats(activity);
			activity.playButton.setVisibility(View.VISIBLE);
			VideoPointViewActivity.getSpeedText(activity).setText("");
			// Only completion resets the counters, so the next playback starts from zero.
			VideoPointViewActivity.clearFrameCount(activity, 0);
			VideoPointViewActivity.setSpeedValue(activity, 0.0);
		} else if (msg.what == 4) {
			// 4-播放已经超出300秒
			VideoPointViewActivity.stopFlowStats(activity);
			activity.playButton.setVisibility(View.VISIBLE);
			if (VideoPointViewActivity.getProgressDialog(activity) != null) {
				VideoPointViewActivity.getProgressDialog(activity).dismiss();
			}
		}
	}
}

/*
 * Counts playback seconds and reports network traffic once a second. Each run turns the byte total
 * gathered by the frame listener into kilobytes, posts it to the UI handler with code 1 and clears
 * the counters. The task schedules itself on its own Timer, and cancel stops both the timer and
 * the task.
 */
package com.norvitia.activity;

import android.util.Log;

import java.text.DecimalFormat;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Video点视图：对视频多流量、帧进行计时器统计
 *
 */
class FlowTimerTask extends TimerTask {

	final VideoPointViewActivity activity;
	
	// 当前视频播放的累计时间
	private int _video_play_time = 0;
	// 计时器执行时间间隔=1000毫秒
	private int _video_interval_ms = 1000;
	// 功能型类变量：计时器对象
	private Timer _video_timer = new Timer();
	
	private void inner_start_timer() {
		Log.d(VideoPointViewActivity.getTag(activity), "---VideoFlowTimerTask 开始计时---");
		// The first run fires at once, then every 1000 ms at a fixed rate; a TimerTask that is
		// already scheduled throws IllegalStateException if scheduled again.
		_video_timer.scheduleAtFixedRate(this, new Date(),
				_video_interval_ms);
	}

	// ===========================================
	// STATIC REGION
	// ===========================================
	// 对外公布的方法：启动计时器
	static void startTiming(FlowTimerTask videoFlowTimerTask) {
		videoFlowTimerTask.inner_start_timer();
	}

	FlowTimerTask(VideoPointViewActivity activity) {
		this.activity = activity;
	}
	
	@Override
	public boolean cancel() {
		_video_timer.cancel();
		return super.cancel();
	}

	// 获得当前触发计时器的时间状态
	public String getPlayTime() {
		return _video_play_time + "";
	}

	@Override
	public void run() {
		_video_play_time++;
		if (VideoPointViewActivity.getTotalBytes(activity) > 0) {
			// For example, 2048 bytes becomes "2.00"; the pattern gives no leading zero, so 512
			// becomes ".50".
			String netStrength = new DecimalFormat("#.00")
					.format(VideoPointViewActivity.getTotalBytes(activity) / 1024.0);
			Log.d(VideoPointViewActivity.getTag(activity), "=每秒流量=" + netStrength + "k/s"
							+ "，共计" + VideoPointViewActivity.getFrameCount(activity) + "帧");
			VideoPointViewActivity.getUiHandler(activity).sendMessage(
					VideoPointViewActivity.getUiHandler(activity).obtainMessage(
							1, netStrength));
			// 数据清零
			VideoPointViewActivity.setFrameCount(activity, 0);
			VideoPointViewActivity.setTotalBytes(activity, 0.0);
		}
		// 超过300秒则自动关闭播放
		if (_video_play_time > 300) {
			// Once the counter passes 300, code 4 is sent on every later tick until the task is
			// cancelled.
			VideoPointViewActivity.getUiHandler(activity).sendMessage(
					VideoPointViewActivity.getUiHandler(activity).obtainMessage(
							4, null));
		}
	}
}

package com.norvitia.activity;

import com.norvitia.traffic.service.parking.TrafficService;

import java.util.TimerTask;

import dorvaza.pem.sdk.PEMUrl;

class UrlLoadTimerTask extends TimerTask {

	final VideoPointViewActivity activity;

	UrlLoadTimerTask(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		TrafficService ta = new TrafficService();
		String xml = ta.getTrafficVideo(VideoPointViewActivity.getCameraId(activity),
				VideoPointViewActivity.getContext(activity));
		try {
			// The raw response is decoded as is. On failure, the play URL keeps its earlier value
			// and playback is not started.
			VideoPointViewActivity.setPlayUrl(activity, PEMUrl.Decode(xml).info);
		} catch (Exception e) {
			e.printStackTrace();
			return;
		}

		// This runs on the Timer thread, not the UI thread.
		VideoPointViewActivity.getVideoPlayer(activity).setCacheTime(5 * 1000);
		VideoPointViewActivity.getVideoPlayer(activity).setVideoInfo(
				VideoPointViewActivity.getVideoInfo(activity));
		VideoPointViewActivity.getVideoPlayer(activity).start();
	}

}

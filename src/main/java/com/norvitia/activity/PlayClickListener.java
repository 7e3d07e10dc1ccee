package com.norvitia.activity;

import android.view.View;

import com.norvitia.traffic.service.parking.TrafficService;

import java.util.Map;

import dorvaza.pem.sdk.PEMUrl;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Video点视图：播放按钮监听器
 *
 */
class PlayClickListener implements View.OnClickListener {

	final VideoPointViewActivity activity;

	PlayClickListener(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// The button is shown again if the request or parsing below fails.
		activity.playButton.setVisibility(View.INVISIBLE);
		VideoPointViewActivity.getVideoPlayer(activity).setVisibility(
				View.VISIBLE);
		// 获取播放的地址
		TrafficService ta = new TrafficService();
		String xml = ta.getTrafficVideo(VideoPointViewActivity.getCameraId(activity),
				VideoPointViewActivity.getContext(activity));
		String url = "";
		// Expects JSON with output.url. Bad JSON or a missing key throws, is logged, and the
		// play button is restored so the user can retry.
		try {
			Map<String, Object> map = new ObjectMapper().readValue(xml,
					Map.class);
			Map<String, Object> output = (Map<String, Object>)map.get("output");
			url = (String) output.get("url");
			VideoPointViewActivity.setPlayUrl(activity, PEMUrl.Decode(url).info);
			
			// 解析出文件以后，设置缓冲，再开启播放
			VideoPointViewActivity.getVideoPlayer(activity).setCacheTime(5 * 1000);
			VideoPointViewActivity.getVideoPlayer(activity).setVideoInfo(
					VideoPointViewActivity.getVideoInfo(activity));
			VideoPointViewActivity.getVideoPlayer(activity).start();

		} catch (Exception e) {
			e.printStackTrace();
			VideoPointViewActivity.getVideoPlayer(activity).setVisibility(
					View.INVISIBLE);
			activity.playButton.setVisibility(View.VISIBLE);
		}
		
	}
}

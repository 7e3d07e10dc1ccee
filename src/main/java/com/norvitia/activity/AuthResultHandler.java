/*
 * Handles the reply of the play-count check for a camera. The JSON text in the message is parsed,
 * and the video is requested only when today's count is still below the allowed count. Every other
 * outcome shows the same over-limit toast, including a missing "obj" entry and a parse error.
 */
package com.norvitia.activity;

import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.norvitia.traffic.service.requesthander.TrafficRequest;

import java.util.Map;

import org.codehaus.jackson.map.ObjectMapper;

/**
 * Video点视图：认证结果响应句柄
 *
 */
class AuthResultHandler extends Handler {

	final VideoPointViewActivity activity;

	AuthResultHandler(VideoPointViewActivity activity) {
		this.activity = activity;
	}

	/**
	 * 处理认证接口响应
	 */
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		String str = msg.obj.toString();
		Log.d(VideoPointViewActivity.getCameraId(activity), "thirdAuthHandler str = " + str);
		try {
			Map<String, Object> obj = new ObjectMapper().readValue(str,
					Map.class);
			Map<String, Object> ob = (Map<String, Object>) obj.get("obj");
			if (ob == null) {
				// 播放异常
				Toast toast = Toast.makeText(VideoPointViewActivity.getContext(activity), "", Toast.LENGTH_SHORT);
				toast.setText("您已经超出播放上限");
				toast.show();
				return;
			}
			// Missing or non-integer counters throw here and end in the catch block's toast.
			int todayCount = (Integer) ob.get("TODAYCOUNT");
			int authcount = (Integer) ob.get("AUTHCOUNT");
			// For example, 3 plays today against 5 allowed starts the video request, while 5
			// against 5 does not.
			if (todayCount < authcount) {
				TrafficRequest tr = new TrafficRequest();
				tr.getTrafficVideo(VideoPointViewActivity.getCameraId(activity), VideoPointViewActivity.getUiHandler(activity));
			} else {
				// 播放异常
				Toast toast = Toast.makeText(VideoPointViewActivity.getContext(activity), "", Toast.LENGTH_SHORT);
				toast.setText("您已经超出播放上限");
				toast.show();
			}
		} catch (Exception e) {
			// 播放异常
			e.printStackTrace();
			Toast toast = Toast.makeText(VideoPointViewActivity.getContext(activity), "", Toast.LENGTH_SHORT);
			toast.setText("您已经超出播放上限");
			toast.show();
		}
	}

}

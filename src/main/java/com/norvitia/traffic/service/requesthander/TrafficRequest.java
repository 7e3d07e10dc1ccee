/*
 * Asynchronous traffic requests that report through a Handler the caller supplies: getThirdAuth
 * posts a JSON body built with org.json, and getTrafficVideo issues a GET, both through
 * requesthander.Request.
 */
package com.norvitia.traffic.service.requesthander;

import android.os.Handler;

import com.norvitia.traffic.fusion.Variable;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * Android 与服务器交互，请求封装类，负责交通路况
 */
public class TrafficRequest {

	private String tag = TrafficRequest.class.getSimpleName();

	/**
	 * 获取第三方使用授权
	 * 
	 * @param packageName
	 *            用户包名
	 * @param handler
	 */
	public void getThirdAuth(String packageName, Handler handler) {

		String url = Variable.SERVER_SOFT_URL + "/norvitia_app/getThirdAuth.jspx";
		JSONObject object = new JSONObject();
		Request request = new Request(url);
		try {
			// org.json escapes the value, and a null packageName removes the key, so the body
			// becomes {}.
			object.put("packagename", packageName);

			String sendMessage = object.toString();

			request.setHandler(handler);
			// 30000 goes in as the timeStamp argument, which Request stores on the task; the
			// connection timeout is the separate 30000 fixed inside Request.
			request.sendPostRequest(sendMessage, 30000);

		} catch (JSONException e1) {
			e1.printStackTrace();
		}
	}

	public void getTrafficVideo(String key, Handler handler){

		String url = Variable.SERVER_VIDEO_URL + "/index.php?r=httpApi/getpemlink&id=" + key + "&type=FKey";

		Request request = new Request(url);
		// Set before sending, because sendGetRequest returns without doing anything when no
		// Handler is set.
		request.setHandler(handler);
		request.sendGetRequest(url);
	}

}

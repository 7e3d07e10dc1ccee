/*
 * Fetches live traffic data and shapes it for callers. findTrafficByKey and getCongestionList
 * follow the same steps as ParkingService.getParkList: record the value from
 * MainManager.getVersionCode in Variable.DEVICE_ID, require it to be in Variable.packagenames,
 * call TrafficRequest, then parse the reply with ResponsePaseUtil. On failure they return a map
 * holding "code" and "msg": -311 for a timeout, -310 for connection or other errors, -110 when
 * unauthorized. getThirdAuth and getTrafficVideo skip both the check and the parser and return the
 * raw server text.
 */
package com.norvitia.traffic.service.parking;

import android.content.Context;

import com.norvitia.traffic.fusion.Variable;
import com.norvitia.traffic.logic.MainManager;
import com.norvitia.traffic.service.request.TrafficRequest;
import com.norvitia.traffic.util.ResponsePaseUtil;

import java.util.HashMap;
import java.util.Map;

/***
 * Android 与服务器交互服务层
 */
public class TrafficService {

	/**
	 * 实时交通视频路况信息
	 *
	 * @return
	 */
	public  Map<String,Object> findTrafficByKey(String key, Context context) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		int flag = 0;
		String deviceId = MainManager.getVersionCode(context);
		Variable.DEVICE_ID = deviceId;

		for (int i = 0; i < Variable.packagenames.length; i++) {
			String device = Variable.packagenames[i];
			if (deviceId.equals(device)) {
				flag = 1;
				break;
			}
		}
		if (flag != 0) {
			TrafficRequest request = new TrafficRequest();
			String response;
			try {
				response = request.findTrafficByKey(key);
				ResponsePaseUtil parse = ResponsePaseUtil.getInstance();
				// An exception from findTrafficByKey or the parser leaves the empty map created
				// above, which then gets only code and msg.
				resultMap = parse.parseResponse(response);
			}catch (java.net.SocketTimeoutException e) {//网络连接超时
				resultMap.put("code", -311);
				resultMap.put("msg", "网络连接超时！");
			} catch (java.net.ConnectException e) {//网络异常或服务器停止工作
				resultMap.put("code", -310);
				resultMap.put("msg", "网络异常或服务器停止工作！");
			} catch (Exception e) {
				e.printStackTrace();
				resultMap.put("code", -310);
				resultMap.put("msg", "网络异常或服务器停止工作！");
			}
		} else {
			resultMap.put("code", -110);
			resultMap.put("msg", "软件未被授权！");
		}
		return resultMap;
	}

	/**
	 * 实时交通路况列表信息
	 *
	 * @return
	 */
	public Map<String,Object> getCongestionList(Context context) {
		Map<String, Object> resultMap = new HashMap<String, Object>();
		int flag = 0;
		String deviceId = MainManager.getVersionCode(context);
		Variable.DEVICE_ID = deviceId;

		// An empty packagenames array can never authorize, so the method returns code -110 without
		// any network call.
		for (int i = 0; i < Variable.packagenames.length; i++) {
			String device = Variable.packagenames[i];
			if (deviceId.equals(device)) {
				flag = 1;
				break;
			}
		}
		if (flag != 0) {
			TrafficRequest request = new TrafficRequest();
			String response;
			try {
				response = request.getCongestionList();
				ResponsePaseUtil parse = ResponsePaseUtil.getInstance();
				resultMap = parse.parseResponse(response);
			}catch (java.net.SocketTimeoutException e) {//网络连接超时
				resultMap.put("code", -311);
				resultMap.put("msg", "网络连接超时！");
			} catch (java.net.ConnectException e) {//网络异常或服务器停止工作
				resultMap.put("code", -310);
				resultMap.put("msg", "网络异常或服务器停止工作！");
			} catch (Exception e) {
				e.printStackTrace();
				resultMap.put("code", -310);
				resultMap.put("msg", "网络异常或服务器停止工作！");
			}
		} else {
			resultMap.put("code", -110);
			resultMap.put("msg", "软件未被授权！");
		}
		return resultMap;
	}

	/**
	 * 获取第三方使用授权
	 *
	 * @param packageName
	 * @param context
	 */
	public String getThirdAuth(String packageName, Context context) {
		TrafficRequest request = new TrafficRequest();
		String response = "";
		try {
			response = request.getThirdAuth(packageName);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return response;
	}

	/**
	 * 获取视频路况链接
	 *
	 * @param key
	 * @param context
	 * @return
	 */
	public String getTrafficVideo(String key, Context context) {
		TrafficRequest request = new TrafficRequest();
		String response = "";
		try {
			response = request.getTrafficVideo(key);
		} catch (Exception e) {
			// As in getThirdAuth, any exception yields the empty string.
			e.printStackTrace();
		}
		return response;
	}
}

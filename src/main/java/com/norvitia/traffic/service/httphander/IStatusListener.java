package com.norvitia.traffic.service.httphander;

/**
 * 请求失败的通知
 */
public interface IStatusListener {
	void onConnError(int timeStamp, String reason);

	void onTimeOut(int timeStamp, String reason);
}

package com.norvitia.traffic.service.httphander;

/**
 * 请求失败的通知
 */
public interface IStatusListener {
	void onConnError(int var, String reason);

	void onTimeOut(int var, String reason);
}

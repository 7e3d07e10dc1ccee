package com.bratavia.appplugin.utils;

import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.DefaultHttpClient;

/**
 * 全局共用的 HttpClient：验证码与查询在同一个 Cookie 会话中
 */
public class myclient {
	private static HttpClient client;

	public static synchronized HttpClient getclient() {
		if (client == null) {
			client = V6.getNewHttpClient();
		}
		return client;
	}
}

package com.bratavia.appplugin.utils;

import java.net.HttpURLConnection;
import java.net.URL;

public class NetworkTool {

	/**
	 * 以 GET 取回（https）地址的内容，按 UTF-8 解码；状态码不是 200 时抛出异常
	 */
	public static String getContentHttps(String url) throws Exception {
		HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
		conn.setConnectTimeout(10 * 1000);
		conn.setReadTimeout(10 * 1000);
		try {
			if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
				throw new Exception("HTTP " + conn.getResponseCode() + " " + url);
			}
			return DataConversion.read(conn.getInputStream());
		} finally {
			conn.disconnect();
		}
	}
}

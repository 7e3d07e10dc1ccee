/*
 * Performs a blocking HTTP GET with 10-second connect and read timeouts and returns the response
 * body as a string, or an empty string when the status is not 200 or the request fails.
 */
package com.bratavia.appplugin.utils;

import android.content.Context;

import java.io.IOException;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.util.EntityUtils;

public class HttpClientAndroid {

	private static final int REQUEST_TIMEOUT = 10 * 1000;// 设置请求超时10秒钟
    private static final int SO_TIMEOUT = 10 * 1000; // 设置等待数据超时时间10秒钟

    /**
     * get提交
     * 
     * @param url
     *            需要提交的url
     * @return
     */
    public static String doHttpGet(Context mContext, String url) {
				
		String string_url=url;
		// Stays empty on a non-200 status, a protocol error or an I/O error, so callers cannot
		// tell a failure from an empty body.
		String string_result = "";
		try {
			// 第二步：用url创建出请求，发出，收了，解析结果
			HttpGet httpRequest = new HttpGet(string_url);
			HttpResponse httpResponse;// 把请求发出去得到的响应
			BasicHttpParams httpParam = new BasicHttpParams();  
			HttpConnectionParams.setConnectionTimeout(httpParam, REQUEST_TIMEOUT);  
            HttpConnectionParams.setSoTimeout(httpParam, SO_TIMEOUT);  
			
			// A fresh client is built on each call with the timeout params; nothing is pooled
			// between calls.
			HttpClient httpClient = new DefaultHttpClient(httpParam);  

			// Blocks the calling thread, so this must run off the Android main thread.
			httpResponse = httpClient.execute(httpRequest);
			// 第三步：使用getStatusCode()方法获得状态码
			if (httpResponse.getStatusLine().getStatusCode() == 200) {// 返回ok
				// 第四步：使用getEntity方法活得返回结果
				string_result = EntityUtils.toString(httpResponse.getEntity());
			}

		}catch (ClientProtocolException e) {
				e.printStackTrace();
		} catch (IOException e) {
				e.printStackTrace();
		}
	
		return string_result;
	}
}

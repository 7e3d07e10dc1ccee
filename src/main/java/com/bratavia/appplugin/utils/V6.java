/*
 * Bundles small static helpers: network availability and type checks through ConnectivityManager,
 * an Apache HttpClient factory set up for HTTP and HTTPS, SHA-1 hex hashing and a one-button alert
 * dialog. The helpers share no state; each call works only on its arguments and system services.
 */
package com.bratavia.appplugin.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.http.HttpVersion;
import org.apache.http.client.HttpClient;
import org.apache.http.conn.scheme.PlainSocketFactory;
import org.apache.http.conn.scheme.Scheme;
import org.apache.http.conn.scheme.SchemeRegistry;
import org.apache.http.conn.ssl.SSLSocketFactory;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.impl.conn.tsccm.ThreadSafeClientConnManager;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpProtocolParams;

public class V6 {
	/**
	 * 检测网络
	 */
	public static boolean detect(Activity mContext) {
		// Starts true and is cleared only if the connectivity service is missing, there is no
		// active network, or that network reports itself unavailable.
		boolean netStatus = true;
		ConnectivityManager cwjManager = (ConnectivityManager) mContext
				.getApplicationContext().getSystemService(
						Context.CONNECTIVITY_SERVICE);
		if (cwjManager == null) { // 处理无网络状态
			netStatus = false;
		} else {
			NetworkInfo info = cwjManager.getActiveNetworkInfo();
			if (info == null || !info.isAvailable()) {
				netStatus = false;
			}
		}
		return netStatus;
	}
	/**
	 * 获取APN类型
	 * 
	 * @param context
	 * @return
	 */
	public static int getAPNType(Context context) {
		// Result codes: -1 for no active network or a type other than mobile or Wi-Fi, 1 for
		// Wi-Fi, 2 for mobile, 3 for mobile whose extra info equals "cmnet" ignoring case.
		int netType = -1;
		ConnectivityManager connMgr = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		if (networkInfo == null) {
			return netType;
		}
		int nType = networkInfo.getType();
		if (nType == ConnectivityManager.TYPE_MOBILE) {
			String extraInfo = networkInfo.getExtraInfo();
			if (extraInfo != null && extraInfo.toLowerCase().equals("cmnet")) {
				netType = 3;
			} else {
				netType = 2;
			}
		} else if (nType == ConnectivityManager.TYPE_WIFI) {
			netType = 1;
		}
		return netType;
	}
	
	/**
	 * Registers plain sockets on port 80 and the SSL factory on 443 behind a
	 * ThreadSafeClientConnManager, so one returned client can serve several threads; if any setup
	 * step throws, a default client without these params is returned.
	 */
	public static HttpClient getNewHttpClient() {  
        try {  
            SSLSocketFactory sf = SSLSocketFactory.getSocketFactory();  
            sf.setHostnameVerifier(SSLSocketFactory.BROWSER_COMPATIBLE_HOSTNAME_VERIFIER);  
  
            BasicHttpParams params = new BasicHttpParams();  
            HttpProtocolParams.setVersion(params, HttpVersion.HTTP_1_1);  
            HttpProtocolParams.setContentCharset(params, "UTF-8");  
  
            SchemeRegistry registry = new SchemeRegistry();  
            registry.register(new Scheme("http", PlainSocketFactory.getSocketFactory(), 80));  
            registry.register(new Scheme("https", sf, 443));  
  
            ThreadSafeClientConnManager ccm = new ThreadSafeClientConnManager(params, registry);  
  
            return new DefaultHttpClient(ccm, params);  
        } catch (Exception e) {  
            return new DefaultHttpClient();  
        }  
    }  
	
	public static String SHA1(String text) // 公用方法 SHA-1
	{
		try {
			// Hashes text.getBytes(), which uses the platform default charset, and returns 40
			// lowercase hex characters, or an empty string if SHA-1 is unavailable.
			MessageDigest  md = MessageDigest.getInstance("SHA-1");
			md.update(text.getBytes());
			byte[] digestBytes = md.digest();
			return toHexString(digestBytes);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return "";
	}
	
	public static void Alert(String m, Context c) {
	    // The null listener means the confirm button just closes the dialog.
	    new AlertDialog.Builder(c).setTitle("提示").setMessage(m).setPositiveButton("确定", null).show();
	}
	
	private static String toHexString(byte[] b) {
	    if (b != null) {
	        StringBuilder sb = new StringBuilder(b.length * 2);
	        for (int i = 0; i < b.length; i++) {
	            // Masking with 0xFF makes each signed byte non-negative: byte -1 becomes 255,
	            // giving "ff"; byte 10 gives "a", padded below to "0a".
	            String hex = Integer.toString(b[i] & 0xFF, 16);
	            if (hex.length() == 1) {
	                hex = '0' + hex;
	            }
	            sb.append(hex);
	        }
	        return sb.toString();
	    }
	    return null;
	}
}

/*
 * Static helpers: an MD5 hex function and a cache path string.
 */
package com.bratavia.appplugin;

import java.security.MessageDigest;

public class Common {

	/**
	 * Returns the 32-character lowercase hex MD5 of the default-charset bytes of s, or null if
	 * hashing fails.
	 */
	public static String md5(String s) {
		char hexDigits[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
				'a', 'b', 'c', 'd', 'e', 'f' };
		byte[] strTemp = s.getBytes();
		try {
			MessageDigest mdTemp = MessageDigest.getInstance("MD5");
			mdTemp.update(strTemp);
			byte[] md = mdTemp.digest();
			int j = md.length;
			char str[] = new char[j * 2];
			int k = 0;
			for (int i = 0; i < 16; i++) {// 移位 输出字符串
				byte b = md[i];
				// Masking after the shift drops the sign extension of negative bytes, so 0xc3
				// yields "c3".
				str[k++] = hexDigits[b >>> 4 & 0xf];
				str[k++] = hexDigits[b & 0xf];
			}
			return new String(str);
		} catch (Exception e) {
			return null;
		}
	}



	public static String cacheDir = "njjundie/cache/news";
}

package com.norvitia.traffic.util;

public class Util {

	/** null或只有空白 */
	public static boolean isStringEmpty(String str) {
		return str == null || str.trim().length() == 0;
	}
}

package com.norvitia.traffic.logic;

import android.content.Context;

import java.util.Timer;

public class MainManager {
	/** 网络请求共用的计时器：请求超过时限时由它中断连接 */
	public static Timer timer = new Timer("norvitia-timeout", true);

	/**
	 * 本应用的标识，即它的包名；接口只对Variable.packagenames中列出的应用开放
	 */
	public static String getVersionCode(Context context) {
		return context.getPackageName();
	}
}

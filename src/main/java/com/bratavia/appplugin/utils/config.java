/*
 * Holds update-server constants, service endpoint strings, and helpers that read the version code,
 * version name and app name. The version helpers query a fixed package name rather than the
 * calling context's own package.
 */
package com.bratavia.appplugin.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.Toast;

import com.bratavia.appplugin.R;

public class config {
	public final static String UPDATE_SERVER = "http://www.vehicle-admin.example/app/";
	public final static String UPDATE_APKNAME = "vehicleadmin.apk";
	public final static String UPDATE_VERJSON = "ver-plug.json";
	public final static String CHECK_UPDATE_URL_NEW = "http://app.vehicle-admin.example/download/android-plug-ver.json";
	public final static String UPDATE_SAVENAME = "vehicleadmin.apk";

	/**
	 * Unlike the final update constants, this and the other non-final statics here can be
	 * reassigned at runtime for the whole process.
	 */
	public static String api_url="http://api.vehicle-admin.example";
	public static String wzcx_url="http://wzcx.vehicle-admin.example/wap";
	public static String yzm_url="http://www.njjg.gov.cn/bgcx/www/njjg/zxcx/123.jsp";
	public static String lk_url="https://api.weibo.com/2/statuses/user_timeline.json?source=YOUR_WEIBO_APP_KEY&screen_name=%E8%B7%AF%E5%86%B5%E5%8D%97%E4%BA%AC";
	public static String wzcx2011="http://www.njjg.gov.cn/bgcx/www/njjg/zxcx/bgcx2011.jsp";
	public final static String server_url = "http://api.vehicle-admin.example/alipay_mobile_pay/trade";
	public static String CommKey="YOUR_COMM_KEY";
    private static final String TAG = "config";

	/**
	 * Returns -1 and shows a short toast with the exception message when the fixed package is not
	 * installed.
	 */
	public static int getVerCode(Context context) {
        int verCode = -1;
        try {
            verCode = context.getPackageManager().getPackageInfo("com.bratavia.appplugin", 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return verCode;
    }
    /**
     * Same lookup as getVerCode, but falls back to an empty string.
     */
    public static String getVerName(Context context) {
        String verName = "";
        try {
            verName = context.getPackageManager().getPackageInfo("com.bratavia.appplugin", 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
        	Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return verName;
    }
    public static String getAppName(Context context) {
        // Reads the app_name string resource from whichever context is passed.
        return context.getResources().getText(R.string.app_name).toString();
    }
    private void Alert(String m, Context c) {
	    new AlertDialog.Builder(c).setTitle("提示").setMessage(m).setPositiveButton("确定", null).show();
	}
	
}

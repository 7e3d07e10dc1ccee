/*
 * Checks whether external storage is mounted by comparing its state string to the mounted
 * constant.
 */
package com.bratavia.appplugin.utils;

import android.os.Environment;

/**
 * 文件操作工具类
 *
 */
public class FileUtil {
	
	/**
	 * 判断sd卡是否存在
	 * @return
	 */
	public static boolean isSDCARDMounted(){
		String status = Environment.getExternalStorageState();
		if(status.equals(Environment.MEDIA_MOUNTED)){
			return true;
		}
		return false;
	}
}

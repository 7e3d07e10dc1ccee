package com.norvitia.traffic.util;

import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtil {

	/**
	 * 把图片以JPEG存到存储卡根目录下的name.jpg；存不下时只打印错误
	 */
	public static void saveMyBitmap(String name, Bitmap bitmap) {
		File file = new File(Environment.getExternalStorageDirectory(), name + ".jpg");
		try {
			FileOutputStream out = new FileOutputStream(file);
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
			out.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

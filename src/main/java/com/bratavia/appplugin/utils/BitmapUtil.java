/*
 * Decodes a photo file scaled down to fit the screen in two passes: a bounds-only pass reads the
 * image size into opts, then a full pass decodes with a sample size taken from the larger of the
 * width and height ratios. The last decoded bitmap is also kept in the shared static mBitmap.
 */
package com.bratavia.appplugin.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.Display;

public class BitmapUtil {
	/**
	 * Overwritten by every showLocalAlbum call, so it holds only the most recent decode result.
	 */
	public static Bitmap mBitmap;

	/**
	 * 从本地相册中选择照片后按屏幕尺寸缩放解码
	 */
	public static Bitmap showLocalAlbum(String photo_path, Context context) {
		// context must be an Activity, or this cast throws ClassCastException.
		Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
		
		// 第一个限制为图片的高 第二个限制为图片的宽
		int screenHeight = display.getHeight();
		int screenWidth = display.getWidth();
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		opts.inJustDecodeBounds = true;

		// 防止内存溢出
		mBitmap = BitmapFactory.decodeFile(photo_path, opts);

		// E.g. a 4000x3000 photo on a 1080x1920 screen gives a height ratio of ceil(3000/1920)=2
		// and a width ratio of ceil(4000/1080)=4, so sampleSize is 4.
		int heightSampleSize = (int) Math.ceil(opts.outHeight / (float) screenHeight);
		int sampleSize = (int) getSampleSize((int) Math.ceil(opts.outWidth / (float) screenWidth),
						heightSampleSize);

		opts.inJustDecodeBounds = false; 
		opts.inSampleSize = sampleSize;

		mBitmap = BitmapFactory.decodeFile(photo_path, opts);
		return mBitmap;
	}
	
	public static double getSampleSize(int realHeight,
			int realWidth, int allowMaxHeight, int allowMaxWidth) {
		double sampleSize = 1;
		if (realHeight > allowMaxHeight || realWidth > allowMaxWidth) {
			double radioX = realHeight / allowMaxHeight;
			double radioY = realWidth / allowMaxWidth;
			sampleSize = (radioX >= radioY ? radioX : radioY);
		}
		return sampleSize;
	}

	public static double getSampleSize(int sampleX, int sampleY) {
		double sampleSize = 1;
		if (sampleY > 1 || sampleX > 1) {
			if (sampleY > sampleX)
				sampleSize = sampleY;
			else
				sampleSize = sampleX;
		}
		return sampleSize;
	}
}

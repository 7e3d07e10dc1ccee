/*
 * Downloads an image by file name and writes it as a JPEG into the camera directory on external
 * storage, reporting the outcome to the caller's Handler. download stores the name in a field,
 * builds an image request around the BitmapResponseHandler, whose callbacks land in onBitmap or
 * onError, and starts it. onBitmap later reuses the stored name as the file name, so a second
 * download before the first bitmap arrives changes where the first one is saved. Messages use what
 * 0 for saved, 1 for storage unavailable or a failed write, and 2 for no bitmap or a request
 * error.
 */
package com.bralevex.sdk.device.request;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.request2.ImageRequest;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.io.IOException;
import java.util.Map;

public final class ImageDownloadRequest implements BitmapListener,ResultCallback {

	private Context context;
	private Handler handler;
	private String fileName = "";
	private ResponseHandler client = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);
	private ImageRequest downloadTask;
	public ImageDownloadRequest(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void download(String fileName) {
		this.fileName = fileName;
		downloadTask=new ImageRequest(parser, "http://files.service.example/DeviceServ/MobServ.svc/GetFileByName?fileName="+fileName);
		downloadTask.bindParams(0, fileName);
		downloadTask.getAsync();
	}

	@Override
	public void onBitmap(Bitmap bitmap, Object... objects) {
		// A null bitmap is reported as a request error, unmounted storage as a write error.
		if (null == bitmap) {
			handler.sendEmptyMessage(2);
			return;
		}
		String sdStatus = Environment.getExternalStorageState();
		if (sdStatus.equals(Environment.MEDIA_MOUNTED)) {
			// The path is the storage root plus SdkConfig's cameraDir, with fileName appended
			// directly, so cameraDir needs its own trailing separator for the file to land inside
			// that directory.
			String carmerPath = Environment.getExternalStorageDirectory().getAbsolutePath()
					+ SdkConfig.getInstance().cameraDir;
			File dir_cameraImg = new File(carmerPath);
			if (!dir_cameraImg.exists()) {
				dir_cameraImg.mkdirs();
			}
			try {
				ImageUtils.saveBitmapJpeg(carmerPath+fileName, bitmap, 80);
				Message msg = new Message();
				msg.what = 0;
				handler.sendMessage(msg);
			} catch (IOException e) {
				e.printStackTrace();
				Message msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
			}
		} else {
			handler.sendEmptyMessage(1);
		}
	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> response) {
		Logger2.logInfo(this, "onParseOver");
	}
	@Override
	public void onError(int errCode, String errMessage, Object... objects) {
		handler.sendEmptyMessage(2);
	}

	@Override
	public void onFailure(int errCode, String msg) {
	}

}

/*
 * Uploads a local file to OSS on a background thread and reports the outcome to a Handler, with
 * the constructor's ChatMessage as obj of every report. startUpload starts an UploadThread, which
 * calls upload. upload picks a path by MIME type: JPEG goes to uploadThumbnail, which uploads
 * re-encoded bytes and then the file, and MPEG-4 video goes to uploadOriginal. Uploads report what
 * 0 with arg1 1 on success and what 1 on failure; onResults and onFailure serve ResultCallback
 * with what 0, 1 and 2.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.aliyun.android.oss.task.PutObjectTask;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;
import com.bralevex.sdk.utils.MimeTypes;

import com.bralevex.sdk.log.Logger2;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

public final class OssUploadTask implements ResultCallback {

	private Handler handler;
	private ChatMessage request;

	public OssUploadTask(Handler handler, ChatMessage message) {
		request = message;
		this.handler = handler;
	}

	/**
	 * Returns at once; the uploads and the Handler message happen on the new thread.
	 */
	public void startUpload(String pathStr) {
		new UploadThread(this, pathStr).start();
	}

	final void upload(String pathStr) {
		Message msg = new Message();
		msg.obj = request;
		boolean bool = new File(pathStr).exists();
		// A missing file reports what 1 without touching the network.
		if (bool) {

			try {
				// A type other than image/jpeg or video/mpeg4 matches neither branch, so no
				// message is sent.
				if (MimeTypes.getMimeType(pathStr).equals("image/jpeg")) {
					uploadThumbnail(pathStr, msg);
				} else if (MimeTypes.getMimeType(pathStr).equals("video/mpeg4")) {
					uploadOriginal(pathStr, msg);
				}

			} catch (Exception em) {
				em.printStackTrace();
				// An exception in either branch before its message is queued ends up here as what
				// 1.
				msg.what = 1;
				handler.sendMessage(msg);
			}
		} else {
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	private void uploadThumbnail(String pathStr, Message msg) {
		// The image is loaded through ImageUtils with 150, 150 and re-encoded as JPEG at quality
		// 100, so the first upload sends these bytes, not the file itself.
		Bitmap bitmap = ImageUtils.loadScaledBitmap(pathStr, 150, 150);
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		// 将bitmap压缩成jpeg格式的输出流，并且将该流的数据写入baos中
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

		byte[] data = baos.toByteArray();
		// The object key is the name after the last slash with each "thumb_" doubled;
		// "a/thumb_x.jpg" becomes "thumb_thumb_x.jpg", and a name without "thumb_" is kept as is.
		PutObjectTask task = new PutObjectTask(SdkConfig.obtainInstance().chatBucket, pathStr.substring(pathStr.lastIndexOf("/") + 1).replace("thumb_", "thumb_"
				+ "thumb_"), MimeTypes.getMimeType(pathStr), data);
		// Host, endpoint and keys are read from SdkConfig and set on the task before getResult is
		// called.
		task.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;
		task.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl;
		task.initKey(SdkConfig.obtainInstance().ossAccessKeyId, SdkConfig.obtainInstance().ossAccessKeySecret);
		String resultStr = task.getResult();
		Logger2.logInfo("oss 上传2返回", resultStr);
		// Success is reported as soon as the first upload returns non-empty text. The file then
		// goes up under its plain name, and the outcome of that second upload is never reported.
		if (!resultStr.equals("")) {
			msg.what = 0;
			msg.arg1 = 1;
			handler.sendMessage(msg);
			// This inner catch keeps a failure in the second upload from reaching the catch in
			// upload, which would queue the same Message a second time.
			try {
				String temPath = pathStr.substring(pathStr.lastIndexOf("/") + 1);
				PutObjectTask originalTask = new PutObjectTask(SdkConfig.obtainInstance().chatBucket, temPath, MimeTypes.getMimeType(pathStr), pathStr);
				originalTask.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;
				originalTask.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl;
				originalTask.initKey(SdkConfig.obtainInstance().ossAccessKeyId, SdkConfig.obtainInstance().ossAccessKeySecret);
				originalTask.getResult();
			} catch (Exception e) {
				e.printStackTrace();
			}

		} else {
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	private void uploadOriginal(String pathStr, Message msg) {
		PutObjectTask task = new PutObjectTask(SdkConfig.obtainInstance().chatBucket, pathStr.substring(pathStr.lastIndexOf("/") + 1), MimeTypes.getMimeType(pathStr),
				pathStr);
		task.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;
		task.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl;
		task.initKey(SdkConfig.obtainInstance().ossAccessKeyId, SdkConfig.obtainInstance().ossAccessKeySecret);
		String resultStr = task.getResult();
		// Success here needs a non-empty result from StringUtils.isEmpty, and only one object is
		// uploaded.
		if (!StringUtils.isEmpty(resultStr)) {
			msg.what = 0;
			msg.arg1 = 1;
			handler.sendMessage(msg);
		} else {
			msg.what = 1;
			handler.sendMessage(msg);
		}
	}

	@Override
	public void onResults(Map<String, ResponseValue.JsonValue> results) {
		Message msg = new Message();
		msg.obj = request;
		// Any positive result counts as success: 1 or 3 give arg1 1, while 0 or -1 give arg1 0. A
		// null map or a missing result field gives what 1.
		if (results != null && results.get("result") != null) {
			int result = results.get("result").getInt();
			if (result > 0) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
			}
			msg.what = 0;
		} else {
			msg.what = 1;
		}
		handler.sendMessage(msg);
		Logger2.logInfo(this, "onParseOver");

	}

	@Override
	public void onFailure(int statusCode, String body) {
		Message msg = new Message();
		msg.obj = request;
		// A failed request gives what 2, still carrying the ChatMessage so the handler knows which
		// message failed.
		msg.what = 2;
		handler.sendMessage(msg);
	}

}

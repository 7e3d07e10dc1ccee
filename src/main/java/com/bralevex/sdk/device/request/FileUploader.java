/*
 * Uploads a local JPEG image or MPEG-4 video to OSS object storage on a background thread and
 * reports the outcome to a caller's Handler as Message codes. upload starts an UploadThread that
 * calls dispatchUpload, which checks the file and picks uploadImage or uploadVideo by MIME type;
 * each of those finishes by sending a message. The codes are what 0 with arg1 1 for a stored file,
 * what 1 for a missing, unsupported or failed upload, and what 2 from onFailure; onResults maps a
 * parsed result field into what 0 or 1. When a ChatMessage was given, the messages from
 * dispatchUpload, onResults and onFailure carry it as obj.
 */
package com.bralevex.sdk.device.request;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;
import com.aliyun.android.oss.task.PutObjectTask;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.utils.MimeTypes;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.Map;

/**
 * 图片文件上传
 * 视频文件上传
 * 
 */
public final class FileUploader implements ResultCallback{
	/**
	 * 标签化
	 */
	private String tag = "";
	/**
	 * 消息监听器
	 */
	private Handler handler;
	/**
	 * 消息监听器
	 */
	private ResponseHandler listener;
	/**
	 * 聊天消息
	 */
	private ChatMessage item;
	/**
	 * 文件上传器
	 * 
	 * @param patternMatchListener 消息处理器
	 */
	public FileUploader(Handler patternMatchListener) {
		listener = new ResponseHandler(this);
		// All outcome messages go to this Handler; since dispatchUpload runs on UploadThread,
		// sendMessage hands them over to the thread the Handler belongs to.
		handler = patternMatchListener;
	}
	/**
	 * @param patternMatchListener 消息状态监听器
	 * @param msg 消息类
	 */
	public FileUploader(Handler patternMatchListener, ChatMessage msg) {
		listener = new ResponseHandler(this);
		// The message stored here is attached as obj so the receiver can match each result to the
		// chat message being sent.
		item = msg;
		handler = patternMatchListener;
	}
	/**
	* 上传文件的地址
	*/
	public void upload(String path) {
		// Returns at once; every call starts its own thread, and all of them share item and
		// handler.
		new UploadThread(this, path).start();
	}
	
	/**
	* 分发上传任务
	* @param path 上传路径
	*/
	void dispatchUpload(String path) {
		// A new Message is built per dispatch because an Android Message cannot be sent twice; it
		// is passed into the upload methods, which set what and send it.
		Message msg = new Message();
		
		
		if (item != null) {
			msg.obj = item;
		}
		File file = new File(path);
		if (file.exists()) {
			try {
				// getMimeType is on the left of equals, so a null MIME type throws, and the catch
				// below turns that into what 1.
				if (MimeTypes.getMimeType(path).equals("image/jpeg")) {
					uploadImage(path, msg);
				}else if (MimeTypes.getMimeType(path).equals("video/mpeg4")) {
					uploadVideo(path, msg);
				}else {
					msg.what = 1;
					handler.sendMessage(msg);
				}
				
			} catch (Exception e) {
				// Any exception escaping either upload method ends here as what 1.
				e.printStackTrace();
				// 上传出错
				msg.what = 1;
				handler.sendMessage(msg);
				
			}
		}else {
			// 文件不存在
			msg.what = 1;
			handler.sendMessage(msg);
		}

		
	}
	/**
	 * 上传图片
	 * @param path 路径
	 * @param msg 消息对象
	 */
	private void uploadImage(String path, Message msg){
		
			// 压缩一幅缩略图另存上传
			Bitmap smallBitmap = ImageUtils.loadScaledBitmap(path, 150, 150);
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// The thumbnail is encoded as PNG in memory; PNG is lossless and ignores the quality
			// argument.
			smallBitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
			byte[] datass = baos.toByteArray();
			// The key is the last path segment with thumb_ widened to thumb_thumb_:
			// /a/thumb_12.jpg becomes thumb_thumb_12.jpg, while /a/12.jpg stays 12.jpg; a path
			// without a slash gives lastIndexOf -1, so the whole path is used.
			PutObjectTask task = new PutObjectTask(SdkConfig.obtainInstance().imageBucket, path.substring(path.lastIndexOf("/") + 1).replace("thumb_", "thumb_thumb_"), MimeTypes.getMimeType(path), datass); 
			// OSS_HOST and OSS_END_POINT are static on PutObjectTask, so they apply to every task
			// and are set from SdkConfig again before each getResult.
			PutObjectTask.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;//阿里云OSS
			PutObjectTask.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl; 
			// Credentials come from SdkConfig and must be set before getResult runs.
			task.initKey(SdkConfig.obtainInstance().ossAccessKeyId, SdkConfig.obtainInstance().ossAccessKeySecret); 
			String uploadRes = task.getResult();
			Logger2.logInfo("oss 上传2返回", uploadRes);
			// An empty result counts as failure; a null result throws and reaches the catch in
			// dispatchUpload as what 1.
			if (!uploadRes.equals("")) {
					// Success is sent as soon as the thumbnail is stored, before the full-size
					// file is uploaded.
					msg.what = 0;
					msg.arg1 = 1;
					handler.sendMessage(msg);
					
					// 上传原图
					try {
					// The full-size file is read from path and stored under its plain file name;
					// its outcome is only logged because success was already reported.
					PutObjectTask originalTask = new PutObjectTask(SdkConfig.obtainInstance().imageBucket, path.substring(path.lastIndexOf("/") + 1), MimeTypes.getMimeType(path), path); 
					PutObjectTask.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;//阿里云OSS 
					PutObjectTask.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl; 
					originalTask.initKey(SdkConfig.obtainInstance().ossAccessKeyId, SdkConfig.obtainInstance().ossAccessKeySecret); 
					Logger2.logInfo("oss 上传返回", originalTask.getResult());
					} catch (Exception e) {
						e.printStackTrace();
					}
			
			}
			else {
				// 文件没上传成功
				msg.what = 1;
				handler.sendMessage(msg);
			}
		
		
	}
	/**
	 * 上传视频
	 * @param path 路径
	 * @param msg 消息对象
	 */
	private void uploadVideo(String path, Message msg){
		
			// Videos are uploaded whole from path into the same imageBucket, under the last path
			// segment, with no thumbnail step.
			PutObjectTask task = new PutObjectTask(SdkConfig.obtainInstance().imageBucket, path.substring(path.lastIndexOf("/") + 1), MimeTypes.getMimeType(path), path); 
			PutObjectTask.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;//阿里云OSS 
			PutObjectTask.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl; 
			task.initKey(SdkConfig.obtainInstance().ossAccessKeyId, SdkConfig.obtainInstance().ossAccessKeySecret); 
			String uploadRes = task.getResult();
			// Any result that StringUtils.isBlank accepts counts as failure.
			if (!StringUtils.isBlank(uploadRes)) {
					msg.what = 0;
					msg.arg1 = 1;
					handler.sendMessage(msg);
			
			}
			else {
				// 文件没上传成功
				msg.what = 1;
				handler.sendMessage(msg);
			}
		
		
	}
	
	/**
	*  接收解析结果
	* @param data 上传结果
	*/
	@Override
	public void onResults(Map<String, JsonValue> data) {
		Message msg = new Message();
		
		if (item != null) {
			msg.obj = item;
		}
		// A missing map or result field gives what 1; otherwise result 3 gives arg1 1, and 0 or -1
		// give arg1 0, both with what 0.
		if (data != null && data.get("result") != null) {
			if (data.get("result").asInt() > 0) {
				msg.arg1 = 1;
			}else {
				msg.arg1 = 0;
			}
			msg.what = 0;
	
		}
		else {
			// 没有返回结果
			msg.what = 1;
			
		}
		handler.sendMessage(msg);
		Logger2.logInfo(this, "onParseOver");
	}
	
	/**
	* 请求失败
	*
	* @param errCode 错误码
	* @param errMsg 错误信息
	*/
	@Override
	public void onFailure(int errCode, String errMsg) {
		Message msg = new Message();
		// What 2 marks a failed request, kept apart from the what 1 used for upload and parse
		// failures.
		msg.what = 2;
		if (item != null) {
			msg.obj = item;
		}
		handler.sendMessage(msg);
	}
}

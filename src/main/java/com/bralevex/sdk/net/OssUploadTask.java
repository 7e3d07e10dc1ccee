/*
 * Uploads a local JPEG or MPEG-4 file to OSS on a background thread and reports to a Handler: what
 * 0 with arg1 1 on success, what 1 on failure. upload starts an UploadThread, which calls back
 * into uploadFile; that method picks the image or video path by MIME type, and each path sends its
 * own message. Endpoint, bucket and credentials are read from SdkConfig on every upload.
 */
package com.bralevex.sdk.net;

import android.os.Handler;
import android.os.Message;

import com.aliyun.android.oss.task.PutObjectTask;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.utils.MimeTypes;

import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.util.Map;

public final class OssUploadTask implements ResultCallback {
	private Handler handler;
	private ResponseHandler requester = new ResponseHandler(this);
	private String uploadPath = "";
		
	public OssUploadTask(Handler handler){
		this.handler = handler;
	}
		
	public void upload(String up) {
		new UploadThread(this,up).start();
	}
	
	final void uploadFile(String up){
		Message message = new Message();
		// A missing file, or any exception thrown from either upload path, sends what 1. A file
		// whose type is neither image/jpeg nor video/mpeg4 sends nothing.
		if(new File(up).exists()){
			try {
				if(MimeTypes.getMimeType(up).equals("image/jpeg")){
					uploadImage(up,message);
				}else if(MimeTypes.getMimeType(up).equals("video/mpeg4")){
					uploadVideo(up,message);
				}
			} catch (Exception e) {
				e.printStackTrace();
				message.what = 1;
    			handler.sendMessage(message);
			}
		}else{
			message.what = 1;
			handler.sendMessage(message);
		} 
	}
	
	/**
	 * Images upload twice. First goes a companion file: every "thumb_" in the name and path
	 * becomes "thumb_thumb_", so "/d/thumb_a.jpg" sends "/d/thumb_thumb_a.jpg" under the key
	 * "thumb_thumb_a.jpg". Success is reported as soon as that finishes. The named file uploads
	 * next, and a failure there is only printed.
	 */
	private void uploadImage(String up,Message message){
		PutObjectTask thumbTask = new PutObjectTask(SdkConfig.obtainInstance().imageBucket, up.substring(up.lastIndexOf("/")+1).replace("thumb_", "thumb_thumb_"), 
			    MimeTypes.getMimeType(up), up.replace("thumb_", "thumb_thumb_"));
		thumbTask.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;
        thumbTask.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl;
        thumbTask.initKey(SdkConfig.obtainInstance().ossAccessKeyId,SdkConfig.obtainInstance().ossAccessKeySecret);
        String thumbResult = thumbTask.getResult();
        Logger2.logError("oss 上传2返回", thumbResult);
    	if(!thumbResult.equals("")){
    		message.what = 0;
            message.arg1 = 1;
			handler.sendMessage(message);
			
			try {
			PutObjectTask task = new PutObjectTask(SdkConfig.obtainInstance().imageBucket, up.substring(up.lastIndexOf("/")+1), 
					    MimeTypes.getMimeType(up), up);
				task.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;
		        task.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl;
		        task.initKey(SdkConfig.obtainInstance().ossAccessKeyId,SdkConfig.obtainInstance().ossAccessKeySecret);
		        task.getResult();
			} catch (Exception e) {
				e.printStackTrace();
			}
    	}else{
    		message.what = 1;
			handler.sendMessage(message);
    	}
	}

	private void uploadVideo(String up,Message message){
		PutObjectTask task = new PutObjectTask(SdkConfig.obtainInstance().imageBucket, up.substring(up.lastIndexOf("/")+1), 
			    MimeTypes.getMimeType(up), up);
		task.OSS_HOST = SdkConfig.obtainInstance().ossEndpoint;
        task.OSS_END_POINT = SdkConfig.obtainInstance().ossEndpointUrl;
        task.initKey(SdkConfig.obtainInstance().ossAccessKeyId,SdkConfig.obtainInstance().ossAccessKeySecret);
        String result = task.getResult();
    	// Success is a non-empty result from the single upload of the file itself.
    	if(!StringUtils.isEmpty(result)){
    		message.what = 0;
            message.arg1 = 1;
			handler.sendMessage(message);
    	}else{
    		message.what = 1;
			handler.sendMessage(message);
    	}
	}
	
	/**
	 * Called through requester. A positive result sends what 0 with arg1 1; zero or less sends
	 * arg1 0 with the server message as obj; a missing result sends what 1.
	 */
	@Override
	public void onResults(Map<String, JsonValue> result) {
		Message message = new Message();
		if(result!=null && result.get("result")!=null){
			if(result.get("result").asInt()>0){
				message.arg1 = 1;
			}else{
				message.arg1 = 0;
				message.obj = result.get("message").asString();
			}
			message.what = 0;
		}else{
			message.what = 1;
		}
		handler.sendMessage(message);
		Logger2.logInfo(this, "onParseOver");
	}
	
	@Override
	public void onFailure(int statusCode, String error) {
		handler.sendEmptyMessage(2);
	}

}

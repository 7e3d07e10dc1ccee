/*
 * Background thread that turns a picked image's intent into a compressed thumbnail for the comment
 * list screen. It resolves the picked Uri to a path kept in topicName. It builds a thumbnail path
 * in topicId under the camera directory on external storage and compresses the source there if no
 * such file exists yet. Only then does it send what 1 to the given handler. Both fields are
 * written from this thread and read by whoever handles that message.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class ImageLoadThread extends Thread {
	
	private final Intent intent;
	
	private final Handler handler;
	
	final ConmentListActivity activity;
	
	 ImageLoadThread(final ConmentListActivity activity,Intent intent,Handler handler){
		 this.activity = activity;
		 this.intent = intent;
		 this.handler = handler;
	}
	
	@Override
    public void run() {
		if(null != intent){
            Uri uri = intent.getData();
            // uriToFilePath is tried first. An empty result falls back to getPathFromUri, which is
            // given the activity as well.
            String filePath = ImageUtils.uriToFilePath(uri);
            if(StringUtils.isEmpty(filePath)){
            	activity.topicName =  ImageUtils.getPathFromUri(activity, uri);
            }else{
            	activity.topicName = filePath;
            }
            String topicImageDir = Environment.getExternalStorageDirectory().getAbsolutePath()+SdkConfig.getInstance().cameraDir;
    		File file = new File(topicImageDir);
    		if(!file.exists()){
    			file.mkdirs();
    		}
    		// The name comes from a random UUID rather than the source file, so each pick gets a
    		// fresh thumbnail name.
    		String fileName = FileUtils.getFileName(UUID.randomUUID().toString());
    		String rawFilePath = topicImageDir +fileName;
    		File rawFile = new File(rawFilePath);
    		// This branch needs getFileName to return a name that starts with "thumb_" and whose
    		// file already exists. It only sets topicId and sends no message.
    		if(fileName.startsWith("thumb_") && rawFile.exists()){
    			activity.topicId = rawFilePath+"."+ FileUtils.getFileExtension(activity.topicName);
    		}else{
    			fileName = "thumb_" + fileName;
    			// The source extension is appended only when the generated name has no dot. For
    			// example, "thumb_ab12" with a topicName ending in ".jpg" gives topicImageDir +
    			// "thumb_ab12.jpg".
    			if(fileName.indexOf(".")>0){
    				activity.topicId = topicImageDir + fileName;
    			}else{
    				activity.topicId = topicImageDir + fileName + "."+ FileUtils.getFileExtension(activity.topicName);
    			}
    			File fil = new File(activity.topicId);
	        	if(!fil.exists()){
	        		try {
						ImageUtils.compressAndSaveImage(activity, activity.topicName, activity.topicId,800,80);
					} catch (IOException e) {
						e.printStackTrace();
						// Returning here skips the message, so the handler is not told about a
						// topicId whose file was not written.
						return;
					}
	        	}
	        	// Posted only when the thumbnail exists or compression succeeded, so the handler
	        	// runs with the new topicId.
	        	Message message = new Message();
	    		message.what = 1;
	    		handler.sendMessage(message);
    		}
		}
    }
}

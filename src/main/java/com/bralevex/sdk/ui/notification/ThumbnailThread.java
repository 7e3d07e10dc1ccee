/*
 * Background thread that writes a compressed copy of the image at topicName under the camera
 * directory on external storage, names it with a "thumb_" prefix, stores its path in topicId and
 * sends what 1 to the handler. A failed compression deletes the partial file, restores the
 * previous topicId and sends nothing.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;

import java.io.File;
import java.io.IOException;

class ThumbnailThread extends Thread {
	
	private final Handler handler;
	
	final ConmentListActivity activity;
	
	 ThumbnailThread(final ConmentListActivity activity,Handler handler){
		 this.activity = activity;
		 this.handler = handler;
	}
	
	@Override
    public void run() {
		String topicImageDir = Environment.getExternalStorageDirectory().getAbsolutePath()+SdkConfig.getInstance().cameraDir;
		File file = new File(topicImageDir);
		if(!file.exists()){
			file.mkdirs();
		}
		String fileName = FileUtils.getFileName(activity.topicName);
		String rawFilePath = topicImageDir +fileName;
		File rawFile = new File(rawFilePath);
		// When the source name already starts with "thumb_" and that file is in the camera
		// directory, topicId points at it and no message is sent.
		if(fileName.startsWith("thumb_") && rawFile.exists()){
			activity.topicId = rawFilePath;
		}else{
			// Otherwise the thumbnail path is topicImageDir + "thumb_" + the source name. A file
			// already at that path is reused without compressing again.
			fileName = "thumb_" + fileName;
			String previousTopicId = activity.topicId;
			activity.topicId = topicImageDir +fileName;
			File fil = new File(activity.topicId);
        	if(!fil.exists()){
        		try {
					ImageUtils.compressAndSaveImage(activity, activity.topicName, activity.topicId,800,80);
				} catch (IOException e) {
					e.printStackTrace();
					// The partial file is deleted and topicId is restored, so topicId never points
					// at a file that failed to write.
					fil.delete();
					activity.topicId = previousTopicId;
					return;
				}
        	}
        	// Posted only when the thumbnail exists or was compressed successfully.
        	Message message = new Message();
    		message.what = 1;
    		handler.sendMessage(message);
		}
    }
}

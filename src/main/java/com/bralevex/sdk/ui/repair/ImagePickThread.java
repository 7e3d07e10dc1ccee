/*
 * Runs off the UI thread to prepare a picked or captured image for sending. Request code 0
 * resolves the gallery Uri into activity.chatTarget; request code 1 uses the path already stored
 * there. It builds a small preview bitmap, then makes sure a compressed "thumb_" copy exists in
 * the camera directory. It writes that copy's path to activity.chatRecipient and its File to
 * voiceFile. Only after all of this does it post the bitmap to resultHandler; a missing Intent, a
 * non-photo file, no bitmap or a failed compression send nothing.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.R;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.MediaTypes;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

class ImagePickThread extends Thread{

    final NewAddMakeAnPointmentActivity activity;
	
	private final int requestCode;
	private final Intent data;
	private final Handler resultHandler;
	
	ImagePickThread(NewAddMakeAnPointmentActivity activity, int requestCode, Intent data, Handler resultHandler){
		this.activity = activity;
		this.requestCode = requestCode;
		this.data = data;
		this.resultHandler = resultHandler;
	}
	
	 public void run() {
        
         Bitmap bit = null;
         // 0: image chosen from the gallery, 1: image already stored at chatTarget
         if (requestCode == 0){
             if (data == null) {
         	    return;
         	}
             Uri uri = data.getData();
             // A direct Uri-to-path conversion is tried first. When it yields an empty path, the
             // activity's content lookup is used instead.
             String fp = com.bralevex.sdk.common.ImageUtils.uriToFilePath(uri);
             if(StringUtils.isEmpty(fp)){
                fp = ImageUtils.getPathFromUri(this.activity, uri);
             }
             activity.chatTarget = fp;
             Logger2.logInfo("选择的图片地址：" ,activity.chatTarget);
             String ext = FileUtils.getFileExtension(activity.chatTarget);
         	// Toasts must be shown on the UI thread, hence runOnUiThread. The thread returns right
         	// after it, so a non-photo file never reaches the handler.
         	if(!"photo".equals(MediaTypes.getMediaType(ext))){
         		activity.runOnUiThread(new Runnable() {
         			public void run() {
         				Toast.makeText(activity, activity.getString(R.string.choose_image),
         					     Toast.LENGTH_SHORT).show();
         			}
         		});
         		return;
         	}
             // On SDK 7 and above a stored thumbnail is looked up by file name first. If none is
             // found, the file itself is decoded scaled to 100×100.
             if (Build.VERSION.SDK_INT >= 7) {
            	 String fn = FileUtils.getFileName(activity.chatTarget);
                 bit = ImageUtils.loadThumbnail(activity, fn, 3);
             }
             if(bit ==null && !StringUtils.isEmpty(activity.chatTarget)){
            	 bit = ImageUtils.loadScaledBitmap(activity.chatTarget, 100, 100);
             }
         }else if(requestCode == 1){
             if (bit == null && !StringUtils.isEmpty(activity.chatTarget)) {
              	bit = ImageUtils.loadScaledBitmap(activity.chatTarget, 100, 100);
         	}
         }
         if(bit!=null){
          // The target directory is the external storage root plus the configured camera
          // directory, created on first use.
          String filePath = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir;
        	 File storeDirFile = new File(filePath);
        	 if(!storeDirFile.exists()){
        		 storeDirFile.mkdirs();
        	 }
        	 String filename = UUID.randomUUID().toString();
        	 String fn = FileUtils.getFileName(filename);
        	 String tempFile = filePath + fn;
        	 // An existing thumb_ file under this name is reused with the source extension added.
        	 // Otherwise the name gets the "thumb_" prefix, and the source extension is appended
        	 // only when the name holds no dot. For example, "abc" with a .jpg source becomes
        	 // filePath + "thumb_abc.jpg".
        	 if(fn.startsWith("thumb_") && new File(tempFile).exists()){
        		  this.activity.chatRecipient = tempFile + "." +  FileUtils.getFileExtension(activity.chatTarget);
        		  activity.voiceFile = new File(activity.chatRecipient);
        	 }
        	 else{
        		 fn = "thumb_" + fn;
        		 if(fn.indexOf(".") > 0){
        			 this.activity.chatRecipient = filePath + fn;
        		 } else{
        			 this.activity.chatRecipient = filePath + fn + "." + FileUtils.getFileExtension(activity.chatTarget);
        		 }
        		 // An existing copy is reused as is. Otherwise chatTarget is compressed into
        		 // chatRecipient with arguments 800 and 80. An IOException ends the thread without
        		 // posting, so no chat row is added.
        		 if(new File(this.activity.chatRecipient).exists()){
        			 activity.voiceFile = new File(this.activity.chatRecipient);
        		 } else{
	                 try {
						ImageUtils
								.compressAndSaveImage(this.activity,
										this.activity.chatTarget,
												this.activity.chatRecipient,
												800, 80);
						this.activity.voiceFile = new File(this.activity.chatRecipient);
					} catch (IOException e) {
						e.printStackTrace();
						return;
					}
        		 }
        	 }
        	 // what 1 with the bitmap in obj is the shape ImageUploadHandler accepts.
        	 // chatRecipient is already set by this point, so that handler can read it.
        	 Message msg = new Message();
        	 msg.what = 1;
        	 msg.obj = bit;
        	 resultHandler.sendMessage(msg);
         }
     }
}

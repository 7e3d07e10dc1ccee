/*
 * Handles the result of an avatar update. On success it shows the new photo and records its file
 * name; for what codes 0 to 2 it always hides the image progress bar.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import java.io.File;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.common.ImageUtils;

class AvatarUpdateHandler extends Handler {
	final SelfInformationActivity informationActivity;
	
	AvatarUpdateHandler(SelfInformationActivity activity) {
		this.informationActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// Success means arg1 is 0 and the photo file is still on disk. The name is then kept
			// in the application, saved under "USER_Face", and announced with a person-info
			// refresh broadcast.
			if(msg.arg1 == 0){
				File file = new File(informationActivity.photoPath);
				if(file.exists()){
					Bitmap bmp=ImageUtils.loadBitmap(informationActivity.photoPath);
					// If the bitmap fails to load, the old image stays, but the file name is still
					// recorded.
					if(bmp!=null){
						informationActivity.faceImage.setImageBitmap(bmp);
					}
					SdkApplication.getInstance().photoName=FileUtils.getFileName(informationActivity.photoPath);
					informationActivity.faceImage.setTag("http://images.example/thumb_"+SdkApplication.getInstance().photoName);
					SdkApplication.getInstance().saveValue("USER_Face", SdkApplication.getInstance().photoName);
					informationActivity.sendBroadcast(new Intent(
							"com.bralevex.sdk.refresh.personinfo"));
				}
			}
			informationActivity.imageProgress.setVisibility(View.GONE);
			break;
		case 1:
			informationActivity.showMessage("头像更新失败!");
			informationActivity.imageProgress.setVisibility(View.GONE);
			break;
		case 2:
			informationActivity.showMessage("头像更新解析失败!");
			informationActivity.imageProgress.setVisibility(View.GONE);
			break;
		}
	}
}

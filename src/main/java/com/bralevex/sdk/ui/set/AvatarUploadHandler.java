/*
 * Reacts to an avatar upload result. A successful upload (what 0, arg1 1) starts a follow-up
 * request whose reply goes to the activity's avatarHandler; any other outcome closes the tip
 * dialog and shows a message.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.FileUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.workplan.WorkplanDeleter;

class AvatarUploadHandler extends Handler {
	final SelfInformationActivity informationActivity;
	
	AvatarUploadHandler(SelfInformationActivity activity) {
		this.informationActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if(0==msg.what&&1==msg.arg1){
					 WorkplanDeleter deleter = new WorkplanDeleter(informationActivity.avatarHandler);
						// The follow-up request carries only the photo's file name and the current
						// user id.
						String filename=FileUtils.getFileName(informationActivity.photoPath);
						Logger2.logInfo("图片的名称:", filename);
						deleter.submit(filename, SdkApplication.getUserId());
			}else{
				// In this branch msg.obj holds the message text to show, so it must be non-null.
				informationActivity.dismissTipDialog();
				informationActivity.showMessage(msg.obj.toString());
			}
			break;
		case 1:
			informationActivity.dismissTipDialog();
			informationActivity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			informationActivity.dismissTipDialog();
			informationActivity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}

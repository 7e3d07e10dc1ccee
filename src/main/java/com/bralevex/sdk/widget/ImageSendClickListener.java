package com.bralevex.sdk.widget;

import android.view.View;

import com.bralevex.sdk.device.request.FileUploader;
import com.bralevex.sdk.ui.ShareActivity;

class ImageSendClickListener implements View.OnClickListener {
	final ImageEditPopup editPopup;

	ImageSendClickListener(ImageEditPopup editPopup) {
		this.editPopup = editPopup;
	}

	@Override
	public void onClick(View v) {
		editPopup.popupWindow.dismiss();
		editPopup.listener.onResult(false, null, null, null, null, 1, null);
		final String src = editPopup.localPaths.get(editPopup.selectedIndex).replace("file:///",
				"");
		((ShareActivity) editPopup.context).showTip("上传图片...");
		FileUploader uploader = new FileUploader(editPopup.handler);
		uploader.upload(src);
	}
}

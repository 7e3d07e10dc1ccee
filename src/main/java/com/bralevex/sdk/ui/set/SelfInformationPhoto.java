/*
 * Avatar picker shown over the profile page, offering the camera or the gallery. When the camera
 * or gallery activity returns RESULT_OK, a worker thread is started. ThumbnailCreateThread handles
 * a photo (request 1) and ThumbnailThread a picked image (request 0); each is given this activity.
 * returnThumbnail sends thumbnailPath back as "theThumbnail" with RESULT_OK and closes the picker.
 * A touch that no child view consumes, or a tap on the exit area, dismisses it.
 */
package com.bralevex.sdk.ui.set;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.ShareActivity;

/**
 *
 * 头像设置
 */
public class SelfInformationPhoto extends ShareActivity {
	private Button cameraButton;
	private Button pickButton;
	private LinearLayout exitLayout;
	/**
	 * Package-private, so the listeners and threads built with this activity can reach it.
	 */
	String capturePath;
	/**
	 * Must be set before returnThumbnail runs, because that method sends it back as the result.
	 */
	String thumbnailPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Logger2.logInfo("SelfInformationPhoto", "onCreate");
		this.setContentView(ResourceIds.Layout.set_dialog_photo);
		exitLayout = (LinearLayout) this.findViewById(ResourceIds.Id.exit_layout2);
		cameraButton = (Button) this
				.findViewById(ResourceIds.Id.set_photo_camera_btn);
		pickButton = (Button) this.findViewById(ResourceIds.Id.set_photo_get_btn);
		exitLayout
				.setOnClickListener(new PhotoHintClickListener(this));

		setListeners();
	}

	private void setListeners() {
		// 设置各项点击事件
		cameraButton.setOnClickListener(new ThumbnailCreateThreadClickListener(this));

		pickButton.setOnClickListener(new ThumbnailThreadClickListener(this));

	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Any touch that no child view handles closes the picker without setting a result.
		finish();
		return true;
	}

	/**
	 * SelfInformationActivity reads "theThumbnail" for its request code 1 and starts the upload
	 * from it.
	 */
	final void returnThumbnail() {

		Intent intent = new Intent();
		intent.putExtra("theThumbnail", thumbnailPath);
		setResult(Activity.RESULT_OK, intent);
		finish();
	}

	// 返回的图片
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		// Cancelled or failed returns, and request codes other than 0 and 1, are ignored.
		if (resultCode == Activity.RESULT_OK) {
			if (requestCode == 1) {
				// 调用拍照
				new ThumbnailCreateThread(this).start();
			} else if (requestCode == 0) {
				// 选择图片
				new ThumbnailThread(this, data).start();
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}

package com.bralevex.sdk.ui.helpself;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ImageUtils;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.net.OssUploadTask;
import com.bralevex.sdk.ui.ShareActivity;

import java.io.File;
import java.io.IOException;
import java.util.UUID;

/**
 * Takes a photo with the camera or picks one from the album, makes its thumb_ copy (800 px, with
 * the small thumb_thumb_ one) in the camera folder and uploads it. Returns result 1 with the copy's
 * path under "theThumbnail" and under "flag" whether the upload succeeded. A tap outside the
 * choices closes it.
 */
public class CameraPhoneActivity extends ShareActivity {

	/** The camera's picture, when the camera was chosen. */
	private String capturePath;
	/** The thumb_ copy that is uploaded and returned. */
	String selectedPath;
	/** Whether the upload succeeded. */
	boolean isProcessing;
	private Handler uploadHandler = new CameraResultHandler(this);
	private BroadcastReceiver scanReceiver = new MediaScanReceiver(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.set_dialog_photo);
		IntentFilter filter = new IntentFilter(Intent.ACTION_MEDIA_SCANNER_STARTED);
		filter.addAction(Intent.ACTION_MEDIA_SCANNER_FINISHED);
		filter.addDataScheme("file");
		registerReceiver(scanReceiver, filter);
		findViewById(ResourceIds.Id.exit_layout2).setOnClickListener(new CameraPhoneTipClickListener(this));
		findViewById(ResourceIds.Id.set_photo_camera_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				takePhoto();
			}
		});
		findViewById(ResourceIds.Id.set_photo_get_btn).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
				startActivityForResult(intent, 0);
			}
		});
	}

	/** The camera folder on the SD card, made when missing; "" when no card is mounted. */
	private String cameraDir() {
		if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			return "";
		}
		String dir = Environment.getExternalStorageDirectory().getAbsolutePath() + SdkConfig.getInstance().cameraDir;
		new File(dir).mkdirs();
		return dir;
	}

	private void takePhoto() {
		String dir = cameraDir();
		if (StringUtils.isEmpty(dir)) {
			showMessage("无法保存照片，请检查SD卡是否挂载");
			return;
		}
		capturePath = dir + UUID.randomUUID() + ".jpg";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(capturePath)));
		startActivityForResult(intent, 1);
	}

	/** Any touch that reaches the screen itself (outside the choices) closes it. */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode != Activity.RESULT_OK || (requestCode == 0 && data == null)) {
			return;
		}
		final String source;
		if (requestCode == 1) {
			source = capturePath;
		} else {
			String path = ImageUtils.uriToFilePath(data.getData());
			source = StringUtils.isEmpty(path) ? ImageUtils.getPathFromUri(this, data.getData()) : path;
		}
		selectedPath = cameraDir() + "thumb_" + UUID.randomUUID() + ".jpg";
		showProgress("正在上传...");
		new Thread() {
			@Override
			public void run() {
				try {
					ImageUtils.compressAndSaveImage(CameraPhoneActivity.this, source, selectedPath, 800, 80);
				} catch (IOException e) {
					e.printStackTrace();
				}
				new OssUploadTask(uploadHandler).upload(selectedPath);
			}
		}.start();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		unregisterReceiver(scanReceiver);
	}
}

package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.ShareActivity;
import com.bralevex.sdk.utils.decode.CaptureHandler;
import com.bralevex.sdk.utils.scan.camera.CameraManager;
import com.bralevex.sdk.utils.view.ViewfinderView;
import com.google.zxing.Result;

import java.io.IOException;

/**
 * Scans a car's QR code: the camera preview runs behind the viewfinder once the preview surface
 * exists, and the first code read goes back to the caller as the "qrResult" extra, with a beep.
 */
public class QrCarActivity extends ShareActivity implements CaptureCallback, SurfaceHolder.Callback {

	private CaptureHandler handler;
	private ViewfinderView viewfinderView;
	private boolean hasSurface;
	private MediaPlayer beepPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.capture);
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(ResourceIds.Id.viewfinder_view);
		findViewById(ResourceIds.Id.top_left).setOnClickListener(new QrCarFinishClickListener(this));
	}

	@Override
	protected void onResume() {
		super.onResume();
		SurfaceHolder holder = ((SurfaceView) findViewById(ResourceIds.Id.preview_view)).getHolder();
		if (hasSurface) {
			initCamera(holder);
		} else {
			holder.addCallback(this);
		}
		beepPlayer = MediaPlayer.create(this, ResourceIds.Raw.beep);
		if (beepPlayer != null) {
			beepPlayer.setOnCompletionListener(new PlaybackCompletionListener(this));
		}
	}

	@Override
	protected void onPause() {
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.get().closeDriver();
		if (beepPlayer != null) {
			beepPlayer.release();
			beepPlayer = null;
		}
		super.onPause();
	}

	private void initCamera(SurfaceHolder holder) {
		try {
			CameraManager.get().openDriver(holder);
		} catch (IOException e) {
			showToast("无法打开摄像头");
			return;
		}
		if (handler == null) {
			handler = new CaptureHandler(this, null, null);
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		hasSurface = false;
	}

	@Override
	public void handleDecode(Result result, Bitmap bm) {
		if (beepPlayer != null) {
			beepPlayer.start();
		}
		setResult(RESULT_OK, new Intent().putExtra("qrResult", result.getText()));
		finish();
	}

	@Override
	public Handler getHandler() {
		return handler;
	}

	@Override
	public ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	@Override
	public void drawViewfinder() {
		viewfinderView.clearBitmap();
	}
}

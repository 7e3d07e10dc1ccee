// Stand-in for the camera (a device) behind the scanner's camera driver: no camera is opened. The
// stand-in camera looks at one car sticker, a QR code holding the plate "苏A12345" on white, and
// while its preview runs it answers each frame request with that picture as a 480x320 YUV (NV21)
// preview frame, posted from the main thread like a camera's preview callback; an auto-focus
// request is answered as focused 1.5 s later. The framing rectangle is the centred square of 3/4
// of the screen's shorter side.
package com.bralevex.sdk.utils.scan.camera;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.SurfaceHolder;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;

public final class CameraManager {

	private static final String STICKER = "苏A12345";
	private static final int WIDTH = 480;
	private static final int HEIGHT = 320;

	private static CameraManager cameraManager;

	private final Handler mainThread = new Handler(Looper.getMainLooper());
	private final Rect framingRect;
	private boolean open;
	private boolean previewing;

	private CameraManager(Context context) {
		DisplayMetrics screen = context.getResources().getDisplayMetrics();
		int side = Math.min(screen.widthPixels, screen.heightPixels) * 3 / 4;
		int left = (screen.widthPixels - side) / 2;
		int top = (screen.heightPixels - side) / 2;
		framingRect = new Rect(left, top, left + side, top + side);
	}

	public static void init(Context context) {
		if (cameraManager == null) {
			cameraManager = new CameraManager(context);
		}
	}

	public static CameraManager get() {
		return cameraManager;
	}

	public void openDriver(SurfaceHolder holder) throws IOException {
		open = true;
	}

	public void closeDriver() {
		stopPreview();
		open = false;
	}

	public void startPreview() {
		previewing = open;
	}

	public void stopPreview() {
		previewing = false;
	}

	/** One preview frame goes to the handler as message what, arg1 width, arg2 height, obj the bytes. */
	public void requestPreviewFrame(final Handler handler, final int what) {
		mainThread.post(new Runnable() {
			@Override
			public void run() {
				if (previewing && handler != null) {
					handler.obtainMessage(what, WIDTH, HEIGHT, frame()).sendToTarget();
				}
			}
		});
	}

	public void requestAutoFocus(final Handler handler, final int what) {
		mainThread.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (previewing && handler != null) {
					handler.obtainMessage(what, Boolean.TRUE).sendToTarget();
				}
			}
		}, 1500);
	}

	public Rect getFramingRect() {
		return framingRect;
	}

	public PreviewLuminanceSource buildLuminanceSource(byte[] data, int width, int height) {
		return new PreviewLuminanceSource(data, width, height, 0, 0, width, height);
	}

	/** The sticker centred in the picture: black modules on white, no colour. */
	private static byte[] frame() {
		byte[] nv21 = new byte[WIDTH * HEIGHT * 3 / 2];
		Arrays.fill(nv21, 0, WIDTH * HEIGHT, (byte) 255);
		Arrays.fill(nv21, WIDTH * HEIGHT, nv21.length, (byte) 128);
		try {
			int side = HEIGHT * 3 / 4;
			BitMatrix code = new QRCodeWriter().encode(STICKER, BarcodeFormat.QR_CODE, side, side,
					Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
			int left = (WIDTH - code.getWidth()) / 2;
			int top = (HEIGHT - code.getHeight()) / 2;
			for (int y = 0; y < code.getHeight(); y++) {
				for (int x = 0; x < code.getWidth(); x++) {
					if (code.get(x, y)) {
						nv21[(top + y) * WIDTH + left + x] = 0;
					}
				}
			}
		} catch (WriterException e) {
			throw new IllegalStateException(e);
		}
		return nv21;
	}
}

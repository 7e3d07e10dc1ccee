package com.bralevex.sdk.utils.scan.camera;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;
import com.google.zxing.PlanarYUVLuminanceSource;

/**
 * The brightness plane of one camera preview frame (YUV, as the camera delivers it) inside a
 * rectangle of it, for the barcode reader; the frame can also be shown as a picture.
 */
public final class PreviewLuminanceSource extends LuminanceSource {

	private final PlanarYUVLuminanceSource frame;

	public PreviewLuminanceSource(byte[] yuvData, int dataWidth, int dataHeight, int left, int top, int width, int height) {
		super(width, height);
		frame = new PlanarYUVLuminanceSource(yuvData, dataWidth, dataHeight, left, top, width, height, false);
	}

	@Override
	public byte[] getRow(int y, byte[] row) {
		return frame.getRow(y, row);
	}

	@Override
	public byte[] getMatrix() {
		return frame.getMatrix();
	}

	/** The scanned part in grey, at half size. */
	public Bitmap renderBitmap() {
		return Bitmap.createBitmap(frame.renderThumbnail(), frame.getThumbnailWidth(), frame.getThumbnailHeight(),
				Bitmap.Config.ARGB_8888);
	}
}

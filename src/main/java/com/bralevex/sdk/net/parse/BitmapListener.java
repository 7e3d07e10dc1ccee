package com.bralevex.sdk.net.parse;

import android.graphics.Bitmap;

/**
 * Receives a downloaded picture, or the failure of its request, with the request's bound params.
 */
public interface BitmapListener {

	void onBitmap(Bitmap bitmap, Object... params);

	void onError(int errorCode, String message, Object... params);
}

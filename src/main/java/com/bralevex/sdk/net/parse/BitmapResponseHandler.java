package com.bralevex.sdk.net.parse;

import android.graphics.BitmapFactory;

import com.bralevex.sdk.net.callback.ResponseListener;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.HttpEntity;

/**
 * Decodes a response body as a picture for its BitmapListener.
 */
public class BitmapResponseHandler implements ResponseListener {

	private final BitmapListener listener;

	public BitmapResponseHandler(BitmapListener listener) {
		this.listener = listener;
	}

	@Override
	public void onEntity(HttpEntity entity, Object... params) {
		try {
			InputStream in = entity.getContent();
			try {
				listener.onBitmap(BitmapFactory.decodeStream(in), params);
			} finally {
				in.close();
			}
		} catch (IOException e) {
			listener.onError(-1, e.toString(), params);
		}
	}

	@Override
	public void onError(int errorCode, String message, Object... params) {
		listener.onError(errorCode, message, params);
	}
}

package com.bralevex.sdk.net.callback;

import com.bralevex.sdk.net.parse.EntityParser;

import java.io.IOException;

import org.apache.http.HttpEntity;

/**
 * Hands a response body, or the failure, to the EntityParser set as its delegate.
 */
public class ForwardingHandler implements ResponseListener {

	private EntityParser delegate;

	public void setDelegate(EntityParser delegate) {
		this.delegate = delegate;
	}

	@Override
	public void onEntity(HttpEntity entity, Object... params) {
		try {
			delegate.parse(entity, params);
		} catch (IOException | IllegalStateException e) {
			delegate.onError(-1, e.toString(), params);
		}
	}

	@Override
	public void onError(int errorCode, String message, Object... params) {
		delegate.onError(errorCode, message, params);
	}
}

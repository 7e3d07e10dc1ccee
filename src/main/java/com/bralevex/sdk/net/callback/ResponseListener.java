package com.bralevex.sdk.net.callback;

import org.apache.http.HttpEntity;

/**
 * Receives the response body of a request, or its failure, with the request's bound params.
 */
public interface ResponseListener {

	void onEntity(HttpEntity entity, Object... params);

	void onError(int errorCode, String message, Object... params);
}

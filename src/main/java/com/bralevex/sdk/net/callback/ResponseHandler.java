package com.bralevex.sdk.net.callback;

import com.bralevex.sdk.net.parse.ResponseValue;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;

import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.util.EntityUtils;

/**
 * Reads a response body as a JSON reply for its ResultCallback; a body that cannot be read or is no
 * JSON object counts as a failure.
 */
public class ResponseHandler implements ResponseListener {

	private final ResultCallback callback;

	public ResponseHandler(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onEntity(HttpEntity entity, Object... params) {
		Map<String, JsonValue> results;
		try {
			results = ResponseValue.parse(EntityUtils.toString(entity, "UTF-8"));
		} catch (Exception e) {
			callback.onFailure(-1, e.toString());
			return;
		}
		callback.onResults(results);
	}

	@Override
	public void onError(int errorCode, String message, Object... params) {
		callback.onFailure(errorCode, message);
	}
}

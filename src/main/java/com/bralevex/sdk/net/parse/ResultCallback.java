package com.bralevex.sdk.net.parse;

import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * Receives a parsed server reply, or the failure of its request.
 */
public interface ResultCallback {

	void onResults(Map<String, JsonValue> results);

	void onFailure(int statusCode, String message);
}

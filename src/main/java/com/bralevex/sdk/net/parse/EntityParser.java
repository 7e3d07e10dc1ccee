package com.bralevex.sdk.net.parse;

import java.io.IOException;

import org.apache.http.HttpEntity;

/**
 * Reads a response body in its own way; used through a ForwardingHandler.
 */
public abstract class EntityParser {

	public abstract void parse(HttpEntity entity, Object... params) throws IllegalStateException, IOException;

	public abstract void onError(int errorCode, String message, Object... params);
}

package com.bralevex.sdk.request.api;

import com.bralevex.sdk.net.callback.ResponseListener;

/**
 * {@link com.bralevex.sdk.request.BaseRequest} under the name the update request uses.
 */
public abstract class BaseRequest extends com.bralevex.sdk.request.BaseRequest {

	public BaseRequest(ResponseListener listener) {
		super(listener);
	}
}

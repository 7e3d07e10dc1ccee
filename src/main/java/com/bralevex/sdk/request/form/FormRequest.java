package com.bralevex.sdk.request.form;

import com.bralevex.sdk.net.callback.ResponseListener;

/**
 * {@link com.bralevex.sdk.request.BaseRequest} under the name the login requests use.
 */
public abstract class FormRequest extends com.bralevex.sdk.request.BaseRequest {

	public FormRequest(ResponseListener listener) {
		super(listener);
	}
}

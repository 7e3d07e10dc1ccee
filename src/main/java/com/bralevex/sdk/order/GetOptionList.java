/*
 * Request object for the option list. It holds no state and has no setter, so each call to
 * getParams builds a single APP_ID pair from the SdkApplication instance.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetOptionList extends BaseRequest {

	public GetOptionList(ResponseListener listener) {
		super(listener);
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetOptionList";
	}

	@Override
	public String getBody() {
		return "";
	}
	
	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> mParams = new ArrayList<NameValuePair>();

		// The app id is read on every call, so the value follows the current SdkApplication
		// instance.
		mParams.add(new BasicParam("APP_ID", SdkApplication
				.getInstance().appId));
		return mParams;
	}
}

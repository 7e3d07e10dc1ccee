/*
 * Describes a call to the UpdateUserGender service operation: setParams stores an int gender code
 * and a user id, and getParams sends both as form parameters with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateUserGender extends BaseRequest {

	/**
	 * Holds 1 until setParams runs.
	 */
	private int gender = 1;
	private String userId = "";

	public UpdateUserGender(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(int gender, String userId) {
		this.gender = gender;
		this.userId = userId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/UpdateUserGender";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The int becomes text through string concatenation, so 2 is sent as "2".
		params.add(new BasicParam("GENDER", gender + ""));
		params.add(new BasicParam("USER_ID", userId));
		return params;
	}

}

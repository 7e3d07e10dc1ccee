/*
 * Request object for fetching one activity. An id and a user id set through setValues become the
 * ID and USER_ID pairs returned by getParams.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetActivityById extends BaseRequest {
	/**
	 * Both fields start as empty strings, so calling getParams before setValues sends two empty
	 * values rather than nulls.
	 */
	private String id = "";
	private String userId="";

	public GetActivityById(ResponseListener listener) {
		super(listener);
	}

	public void setValues(String id,String userId) {
		this.id = id;
		this.userId=userId;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetActivtyById";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("ID", id));
		mParams.add(new BasicParam("USER_ID", userId));

		return mParams;

	}
}

/*
 * Request object for cancelling an activity. setValues stores five strings, and getParams sends
 * each one as a named pair in a new list. The body is empty and the endpoint is fixed.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CancelActivity extends BaseRequest {
	private String activityId;
	private String userId;
	private String reason;
	private String appId;
	private String title;

	public CancelActivity(ResponseListener listener) {
		super(listener);
	}

	/**
	 * None of the five fields has a default, so any field left unset reaches BasicParam as null.
	 * The argument order matches the order of the pairs in getParams.
	 */
	public void setValues(String activityId, String userId, String reason,
			String appId, String title) {
		this.activityId = activityId;
		this.userId = userId;
		this.reason = reason;
		this.appId = appId;
		this.title = title;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/CancleActivty";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("ACTIVTY_ID", activityId));
		mParams.add(new BasicParam("USER_ID", userId));
		mParams.add(new BasicParam("REASON", reason));
		mParams.add(new BasicParam("APP_ID", appId));
		mParams.add(new BasicParam("TITLE", title));
		return mParams;
	}
}

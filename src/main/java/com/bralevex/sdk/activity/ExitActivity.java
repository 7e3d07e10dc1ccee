/*
 * Request object for leaving an activity. setValues stores an activity id and a user id, and
 * getParams returns them as ACTIVTY_ID and USER_ID pairs with an empty body.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class ExitActivity extends BaseRequest {
	private String activityId;
	private String userId;

	public ExitActivity(ResponseListener listener) {
		super(listener);
	}

	/**
	 * The activity id comes first, the reverse of UserActivity.setValues. Fields left unset stay
	 * null.
	 */
	public void setValues(String activityId, String userId) {
		this.activityId = activityId;
		this.userId = userId;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/ExitActivty";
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
		return mParams;

	}
}

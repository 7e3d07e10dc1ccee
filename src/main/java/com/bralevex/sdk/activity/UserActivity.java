/*
 * Request object that pairs a user with an activity. It sends USER_ID and ACTIVTY_ID from the
 * values stored by setValues, with an empty body.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UserActivity extends BaseRequest {
	private String activityId = "";
	private String userId = "";

	public UserActivity(ResponseListener listener) {
		super(listener);
	}

	/**
	 * The user id comes first here, unlike ExitActivity.setValues. Swapping the arguments would
	 * send each id under the other key.
	 */
	public void setValues(String userId, String activityId) {
		this.userId = userId;
		this.activityId = activityId;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/UserActivty";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("USER_ID", userId));
		mParams.add(new BasicParam("ACTIVTY_ID", activityId));
		return mParams;

	}
}

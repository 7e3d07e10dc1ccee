/*
 * Request object for creating an activity. setValues takes ten strings in one call, and getParams
 * maps each to its own named pair in the same order as the arguments. The endpoint is fixed and
 * the body is empty.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class CreateActivity extends BaseRequest {
	private String title;
	private String address;
	private String startTime;
	private String endTime;
	private String latLon;
	private String content;
	private String images;
	private String appId;
	private String userId;
	private String users;

	public CreateActivity(ResponseListener listener) {
		super(listener);
	}

	/**
	 * All ten arguments are plain strings that are neither parsed nor checked here, so formats
	 * such as startTime or latLon are passed on exactly as given. Any field left unset stays null.
	 */
	public void setValues(String title, String address, String startTime,
			String endTime, String latLon, String content, String images,
			String appId, String userId, String users) {
		this.title = title;
		this.address = address;
		this.startTime = startTime;
		this.endTime = endTime;
		this.latLon = latLon;
		this.content = content;
		this.images = images;
		this.appId = appId;
		this.userId = userId;
		this.users = users;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/CreateActivty";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		// STARTTIME, ENDTIME and LATLON have no underscore while APP_ID and USER_ID do, so copy
		// key names exactly when adding or changing pairs.
		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("TITLE", title));
		mParams.add(new BasicParam("ADDRESS", address));
		mParams.add(new BasicParam("STARTTIME", startTime));
		mParams.add(new BasicParam("ENDTIME", endTime));
		mParams.add(new BasicParam("LATLON", latLon));
		mParams.add(new BasicParam("CONTENT", content));
		mParams.add(new BasicParam("IMAGES", images));
		mParams.add(new BasicParam("APP_ID", appId));
		mParams.add(new BasicParam("USER_ID", userId));
		mParams.add(new BasicParam("USERS", users));
		return mParams;
	}
}

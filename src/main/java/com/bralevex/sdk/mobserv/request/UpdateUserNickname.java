/*
 * Describes a call to the UpdateUserNickname service operation: setParams stores the new nickname
 * and the user id, and getParams sends them as NICK_NAME and USER_ID with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateUserNickname extends BaseRequest {
	/**
	 * Both default to empty strings, so calling getParams before setParams sends two blank values.
	 */
	private String nickName = "", userId = "";

	public UpdateUserNickname(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String nickName, String userId) {
		this.nickName = nickName;
		this.userId = userId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/UpdateUserNickname";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("NICK_NAME", nickName));
		params.add(new BasicParam("USER_ID", userId));
		return params;
	}

}

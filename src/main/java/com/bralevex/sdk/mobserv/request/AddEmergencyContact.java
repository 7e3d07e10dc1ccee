/*
 * Describes one call to the AddEmergencyContact service operation: setParams stores the contact's
 * name, phone and user id, and getParams turns them into three named form parameters sent with an
 * empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddEmergencyContact extends BaseRequest {

	/**
	 * Each field starts as an empty string, so a getParams call made before setParams sends three
	 * blank values rather than nulls.
	 */
	private String cnName = "", userId = "", phone = "";

	public AddEmergencyContact(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String cnName, String phone, String userId) {
		this.cnName = cnName;
		this.phone = phone;
		this.userId = userId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/AddEmergencyContact";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("CN_NAME", cnName));
		params.add(new BasicParam("PHONE", phone));
		params.add(new BasicParam("USER_ID", userId));
		return params;
	}

}

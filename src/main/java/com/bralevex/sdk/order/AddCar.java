/*
 * Request object that adds a car for a user. A car-info string and a user id set through setValues
 * become the CAR_INFO and USER_ID pairs.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddCar extends BaseRequest {
	private String carInfo = "";
	private String userId = "";

	public AddCar(ResponseListener listener) {
		super(listener);
	}

	/**
	 * carInfo is passed on as one string, and any structure inside it is neither built nor checked
	 * here. Both fields default to empty strings.
	 */
	public void setValues(String carInfo, String userId) {
		this.carInfo = carInfo;
		this.userId = userId;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/AddCar";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("CAR_INFO", carInfo));
		mParams.add(new BasicParam("USER_ID", userId));

		return mParams;

	}
}

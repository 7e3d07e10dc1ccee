/*
 * Request object that asks for an order id for a car. The car id is set through setCarId, while
 * the user id is taken from SdkApplication when getParams runs.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetOrderId extends BaseRequest {
	/**
	 * The car id stays empty until setCarId runs, so a request built before that sends an empty
	 * CAR_ID.
	 */
	private String carId = "";

	public GetOrderId(ResponseListener listener) {
		super(listener);
	}

	public void setCarId(String carId) {
		this.carId = carId;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetOrderId";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("CAR_ID", carId));
		mParams.add(new BasicParam("USER_ID", SdkApplication.getUserId()));
		return mParams;

	}
}

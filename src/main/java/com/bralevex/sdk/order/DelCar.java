/*
 * Request object for deleting a car by guid. setGuid stores the id, and getParams sends it as the
 * single GUID pair.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DelCar extends BaseRequest {
	/**
	 * The guid defaults to an empty string, so a request built before setGuid runs sends an empty
	 * GUID.
	 */
	private String guid = "";

	public DelCar(ResponseListener listener) {
		super(listener);
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/DelCar";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("GUID", guid));
		return mParams;

	}
}

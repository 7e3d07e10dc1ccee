/*
 * Request object for deleting an order. setOrderGuid stores the guid, and getParams returns it as
 * the only pair, ORDER_GUID, with an empty body.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DelOrder extends BaseRequest {
	/**
	 * The guid is empty by default and getParams reads it when called, so set it first.
	 */
	private String orderGuid = "";

	public DelOrder(ResponseListener listener) {
		super(listener);
	}

	public void setOrderGuid(String orderGuid) {
		this.orderGuid = orderGuid;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/DelOrder";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("ORDER_GUID", orderGuid));
		return mParams;

	}
}

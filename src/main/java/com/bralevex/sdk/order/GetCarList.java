/*
 * Request object for one page of a user's cars. setValues stores the page index, page size and
 * user id, and getParams returns them as three pairs in that order.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCarList extends BaseRequest {
	private String pageIndex = "";
	private String pageSize = "";
	private String userId = "";

	public GetCarList(ResponseListener listener) {
		super(listener);
	}

	/**
	 * Unlike GetOrderId, the user id here comes from the caller rather than from SdkApplication.
	 * All three values are strings that default to empty.
	 */
	public void setValues(String pageIndex, String pageSize, String userId) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.userId = userId;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetCarList";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();

		mParams.add(new BasicParam("PAGE_INDEX", pageIndex));
		mParams.add(new BasicParam("PAGE_SIZE", pageSize));
		mParams.add(new BasicParam("USER_ID", userId));

		return mParams;

	}
}

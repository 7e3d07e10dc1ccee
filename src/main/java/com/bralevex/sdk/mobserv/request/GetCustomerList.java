/*
 * Describes one paged query to the GetCustomerList service operation: setParams stores the page
 * index, page size, user id and app id, and getParams sends them with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetCustomerList extends BaseRequest {
	/**
	 * No defaults here, so every field is null until setParams runs.
	 */
	private String userId, pageIndex, pageSize, appId;

	public GetCustomerList(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String pageIndex, String pageSize, String userId,
			String appId) {
		this.userId = userId;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.appId = appId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/GetCustomerList";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("USER_ID", userId));
		// PAGE_ID is always sent as an empty string, and this class has no way to set it.
		params.add(new BasicParam("PAGE_ID", ""));
		params.add(new BasicParam("PAGE_INDEX", pageIndex));
		params.add(new BasicParam("PAGE_SIZE", pageSize));
		params.add(new BasicParam("APP_ID", appId));
		return params;
	}

}

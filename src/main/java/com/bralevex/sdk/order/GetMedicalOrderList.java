/*
 * Request object for paging through medical orders. setValues stores the page index, page size,
 * user id and app id, and getParams sends all four as pairs.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMedicalOrderList extends BaseRequest {
	private String userId = "";
	private String pageIndex = "";
	private String pageSize = "";
	private String appId = "";

	public GetMedicalOrderList(ResponseListener listener) {
		super(listener);
	}

	/**
	 * The caller supplies the app id here, whereas GetOptionList and GetActivityList read it from
	 * SdkApplication. The fields are declared in a different order, but the pairs are sent in
	 * argument order.
	 */
	public void setValues(String pageIndex, String pageSize, String userId,
			String appId) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.userId = userId;
		this.appId = appId;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetMedicalOrderList";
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
		mParams.add(new BasicParam("APP_ID", appId));

		return mParams;

	}
}

/*
 * Request object for one page of the activity list. The caller supplies only the paging values,
 * and getParams adds the app id and user id read from SdkApplication each time it runs.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetActivityList extends BaseRequest {
	private String pageIndex = "";
	private String pageSize = "";

	public GetActivityList(ResponseListener listener) {
		super(listener);
	}

	public void setValues(String pageIndex, String pageSize) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetActivtyList";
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
		// These two values are read when the list is built, not stored, so they reflect whatever
		// SdkApplication holds at that moment rather than when setValues ran.
		mParams.add(new BasicParam("APP_ID", SdkApplication.getInstance().appId));
		mParams.add(new BasicParam("USER_ID",SdkApplication.getUserId()));

		return mParams;

	}
}

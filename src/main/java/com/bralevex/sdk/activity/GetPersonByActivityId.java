/*
 * Request object for paging through the people attached to an activity. setValues stores the page
 * index, page size and activity id, and getParams sends them as three pairs.
 */
package com.bralevex.sdk.activity;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPersonByActivityId extends BaseRequest {
	private String pageIndex = "";
	private String pageSize = "";
	private String activityId = "";

	public GetPersonByActivityId(ResponseListener listener) {
		super(listener);
	}

	/**
	 * Page values are strings sent unchanged, for example "1" and "20", with no range or number
	 * check here. All three fields default to empty strings.
	 */
	public void setValues(String pageIndex, String pageSize, String activityId) {
		this.pageIndex = pageIndex;
		this.activityId = activityId;
		this.pageSize = pageSize;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetPersonByActivtyId";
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
		mParams.add(new BasicParam("ACTIVTY_ID", activityId));

		return mParams;

	}
}

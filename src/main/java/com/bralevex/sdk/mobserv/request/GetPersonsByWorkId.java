/*
 * Describes one paged query to the GetPersonsByWorkID service operation for a single work plan:
 * setParams stores the page index and size, the work plan id and the app id, and getParams sends
 * them as four named form parameters with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetPersonsByWorkId extends BaseRequest {
	/**
	 * These fields start null, so setParams needs to run before getParams.
	 */
	private String workPlanId, pageIndex, pageSize, appId;

	public GetPersonsByWorkId(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String pageIndex, String pageSize,
			String workPlanId, String appId) {
		this.workPlanId = workPlanId;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.appId = appId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/GetPersonsByWorkID";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("WORKPLAN_ID", workPlanId));
		params.add(new BasicParam("PAGE_INDEX", pageIndex));
		params.add(new BasicParam("PAGE_SIZE", pageSize));
		params.add(new BasicParam("APP_ID", appId));
		return params;
	}

}

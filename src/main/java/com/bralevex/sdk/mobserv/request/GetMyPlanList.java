/*
 * Describes one paged query to the GetMyPlanList service operation, filtered by user, app, state
 * and a work plan id. setParams stores all six values in a different order from the one getParams
 * sends them in, and the body is left empty.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetMyPlanList extends BaseRequest {

	/**
	 * Defaults are empty strings, so a filter that is never set, such as workPlanId, is sent as a
	 * blank value.
	 */
	private String userId = "", pageIndex = "", pageSize = "", appId = "",
			state = "", workPlanId = "";

	public GetMyPlanList(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String pageIndex, String pageSize, String userId,
			String appId, String state, String workPlanId) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.userId = userId;
		this.appId = appId;
		this.state = state;
		this.workPlanId = workPlanId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/GetMyPlanList";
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
		params.add(new BasicParam("USER_ID", userId));
		params.add(new BasicParam("APP_ID", appId));
		params.add(new BasicParam("STATE", state));
		return params;
	}

}

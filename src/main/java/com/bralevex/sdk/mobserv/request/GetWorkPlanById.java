/*
 * Describes a call to the GetWorkPlanByID service operation: the work plan id comes from
 * setWorkPlanId, while the user id is read from SdkApplication each time getParams runs, and the
 * body is empty.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetWorkPlanById extends BaseRequest {
	private String workPlanId;

	public GetWorkPlanById(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setWorkPlanId(String workPlanId) {
		this.workPlanId = workPlanId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/GetWorkPlanByID";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The id goes out under MOB_YEL_WORKPLAN_ID, not the WORKPLAN_ID key used by the other
		// work plan requests here.
		params.add(new BasicParam("MOB_YEL_WORKPLAN_ID", workPlanId));
		params.add(new BasicParam("USER_ID", SdkApplication.getUserId()));
		return params;
	}
}

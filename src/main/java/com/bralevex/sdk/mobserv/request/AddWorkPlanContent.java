/*
 * Describes one call to the AddWorkPlanContent service operation, which attaches content to a work
 * plan and a working record. setParams stores the seven values, and getParams sends them as named
 * form parameters with an empty body; the context field goes out under CONTEXT and its type under
 * CONTEXT_TYPE.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddWorkPlanContent extends BaseRequest {
	/**
	 * Fields default to empty strings, so any value never set is sent blank, while a null passed
	 * to setParams is sent unchanged.
	 */
	private String context = "", contextType = "", userId = "",
			workPlanId = "",length="",star="",workingId="";


	public AddWorkPlanContent(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String context, String contextType, String userId,
			String workPlanId,String length,String star, String workingId) {
		this.workPlanId = workPlanId;
		this.context = context;
		this.contextType = contextType;
		this.userId = userId;
		this.length=length;
		this.star=star;
		this.workingId=workingId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/AddWorkPlanContent";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("WORKPLAN_ID", workPlanId));
		params.add(new BasicParam("WORKING_ID",workingId));
		params.add(new BasicParam("CONTEXT", context));
		params.add(new BasicParam("CONTEXT_TYPE", contextType));
		params.add(new BasicParam("LENGTH",length));
		params.add(new BasicParam("STAR", star));
		params.add(new BasicParam("USER_ID", userId));
		return params;
	}
}

/*
 * Describes one call to the UpdateWorkPlan service operation, which resends the work plan fields
 * for the plan named by workPlanId. It carries the same keys as AddWorkPlan, minus WORKPLAN_TYPE
 * and plus WORKPLAN_ID, which getParams puts first. setParams takes twelve strings by position, in
 * an order unlike the send order, and the body is empty.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdateWorkPlan extends BaseRequest {
	/**
	 * Fields default to empty strings, but a null passed to setParams replaces the default.
	 */
	private String userId = "", planTime = "", appId = "", title = "",
			predictHour = "", userIds = "", address = "", position = "",workPlanId="",budget="",userNames="",custId="";

	public UpdateWorkPlan(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String planTime, String title, String predictHour,
			String userIds, String address, String position, String appId,
			String userId,String workPlanId,String budget,String userNames,String custId) {
		this.userId = userId;
		this.planTime = planTime;
		this.appId = appId;
		this.title = title;
		this.userIds = userIds;
		this.predictHour = predictHour;
		this.address = address;
		this.position = position;
		this.workPlanId=workPlanId;
		this.budget = budget;
		this.userNames = userNames;
		this.custId = custId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/UpdateWorkPlan";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("WORKPLAN_ID", workPlanId));
		params.add(new BasicParam("USER_ID", userId));
		params.add(new BasicParam("PLAN_TIME", planTime));
		params.add(new BasicParam("APP_ID", appId));
		params.add(new BasicParam("TITLE", title));
		params.add(new BasicParam("ADDRESS", address));
		// USER_IDS and CUST_ID are the only values mapped from null to an empty string; any other
		// null reaches BasicParam unchanged. For instance, a null custId is sent as "".
		params.add(new BasicParam("USER_IDS", userIds==null?"":userIds));
		params.add(new BasicParam("PREDICT_HOUR", predictHour));
		params.add(new BasicParam("POSITION", position));
		params.add(new BasicParam("BUDGET", budget));
		params.add(new BasicParam("USER_NAMES", userNames));
		params.add(new BasicParam("CUST_ID", custId==null?"":custId));
		return params;
	}

}

/*
 * Describes one call to the AddWorkPlan service operation, which creates a work plan from twelve
 * string values. Callers pass every value through setParams, and getParams maps each field to a
 * fixed uppercase key, sending them with an empty body. The setParams argument order (planTime,
 * title, predictHour, ... custId) is unrelated to the order in which getParams sends the values,
 * so arguments must be matched to the signature by position.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddWorkPlan extends BaseRequest {
	/**
	 * All fields default to empty strings, but setParams assigns whatever it receives, including
	 * null.
	 */
	private String userId = "", planTime = "", appId = "", title = "",
			predictHour = "", userIds = "", address = "", position = "",budget="",userNames="",workPlanType="",custId="";

	public AddWorkPlan(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String planTime, String title, String predictHour,
			String userIds, String address, String position, String appId,
			String userId, String budget, String userNames, String workPlanType,String custId) {
		this.userId = userId;
		this.planTime = planTime;
		this.appId = appId;
		this.title = title;
		this.userIds = userIds;
		this.predictHour = predictHour;
		this.address = address;
		this.position = position;
		this.budget = budget;
		this.userNames = userNames;
		this.workPlanType = workPlanType;
		this.custId = custId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/AddWorkPlan";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("USER_ID", userId));
		params.add(new BasicParam("PLAN_TIME", planTime));
		params.add(new BasicParam("APP_ID", appId));
		params.add(new BasicParam("TITLE", title));
		params.add(new BasicParam("ADDRESS", address));
		// USER_IDS and CUST_ID are the only values here mapped from null to an empty string; the
		// others reach BasicParam as given. For example, a null userIds is sent as "".
		params.add(new BasicParam("USER_IDS", userIds==null?"":userIds));
		params.add(new BasicParam("PREDICT_HOUR", predictHour));
		params.add(new BasicParam("POSITION", position));
		params.add(new BasicParam("BUDGET", budget));
		params.add(new BasicParam("USER_NAMES", userNames));
		params.add(new BasicParam("WORKPLAN_TYPE", workPlanType));
		params.add(new BasicParam("CUST_ID", custId==null?"":custId));
		return params;
	}
}

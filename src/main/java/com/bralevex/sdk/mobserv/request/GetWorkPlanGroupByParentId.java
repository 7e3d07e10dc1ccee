/*
 * Describes one paged query to the GetWorkPlanGroupByParentID service operation, keyed by a parent
 * group code and narrowed by a search key. setParams stores six values, and getParams sends them,
 * paging values first, as named form parameters with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetWorkPlanGroupByParentId extends BaseRequest {
	/**
	 * Fields default to empty strings, so leaving searchKey unset sends SEARCHKEY as a blank
	 * value; that key has no underscore, unlike the other keys.
	 */
	private String userId = "", pageIndex = "", pageSize = "",
			parentGroupCode = "", appId = "",searchKey="";

	public GetWorkPlanGroupByParentId(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String pageIndex, String pageSize, String userId,
			String parentGroupCode, String appId,String searchKey) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.parentGroupCode = parentGroupCode;
		this.userId = userId;
		this.appId = appId;
		this.searchKey=searchKey;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/"
				+ "GetWorkPlanGroupByParentID";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("PAGE_INDEX", pageIndex));
		params.add(new BasicParam("PAGE_SIZE", pageSize));
		params.add(new BasicParam("USER_ID", userId));
		params.add(new BasicParam("PARENT_GROUP_CODE",
				parentGroupCode));
		params.add(new BasicParam("APP_ID",
				appId));
		params.add(new BasicParam("SEARCHKEY",
				searchKey));
		return params;
	}
	
}

/*
 * Describes one paged query to the GetWorkCommentByID service operation for a single working
 * record: setParams stores the page index, page size, working id and app id, and getParams sends
 * them under fixed keys with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetWorkCommentById extends BaseRequest {

	/**
	 * No defaults, so every field is null until setParams is called; the working id is the third
	 * setParams argument but the first parameter sent.
	 */
	private String workingId, pageIndex, pageSize, appId;

	public GetWorkCommentById(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String pageIndex, String pageSize, String workingId,
			String appId) {
		this.workingId = workingId;
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.appId = appId;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/GetWorkCommentByID";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("WORKING_ID", workingId));
		params.add(new BasicParam("PAGE_INDEX", pageIndex));
		params.add(new BasicParam("PAGE_SIZE", pageSize));
		params.add(new BasicParam("APP_ID", appId));
		return params;
	}
}

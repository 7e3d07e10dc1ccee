/*
 * Describes a call to the SaveUserBussnessRelation service operation: the caller supplies a page
 * id and a bussInfo string through setParams, and getParams adds the app id and user id read from
 * SdkApplication at call time, giving four form parameters with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class SaveUserBussnessRelation extends BaseRequest {

	/**
	 * Both fields start null, so setParams must run before getParams.
	 */
	private String pageId,bussInfo;

	public SaveUserBussnessRelation(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setParams(String pageId, String bussInfo) {
		this.pageId = pageId;
		this.bussInfo = bussInfo;
	}

	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/"
				+ "SaveUserBussnessRelation";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("APP_ID", SdkApplication
				.getInstance().appId));
		params.add(new BasicParam("PAGE_ID", pageId));
		params.add(new BasicParam("USER_ID", SdkApplication
				.getUserId()));
		params.add(new BasicParam("BUSS_INFO", bussInfo));
		return params;
	}

}

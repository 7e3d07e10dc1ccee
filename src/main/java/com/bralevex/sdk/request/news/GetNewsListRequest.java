/*
 * Requests the news list from the GetNewsList endpoint. getParams builds two pairs, GUID and
 * APP_ID, both pulled from SdkApplication at the moment getParams runs; the body is empty.
 */
package com.bralevex.sdk.request.news;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取资讯列表
 *
 */
public class GetNewsListRequest extends BaseRequest {

	private String value="";


	public GetNewsListRequest(ResponseListener responseListener) {
		super(responseListener);
	}
	
	
	public void setArguments(String value){

		this.value=value;
	}

	@Override
	public String getBody() {
		return "";
	}

	
	@Override
	public String getUrl() {

		return "http://api.service.example/DeviceServ/MobServ.svc/GetNewsList";
		
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// getGuid is a static call while appId is read through getInstance, so the two values come
		// from different access paths on SdkApplication.
		params.add(new BasicParam("GUID",SdkApplication.getGuid()));
		params.add(new BasicParam("APP_ID",SdkApplication.getInstance().appId));
		return params;
	}

}

/*
 * Requests a single news item from the GetNewsById endpoint. setArguments stores an id and an
 * extra string, and getParams puts the id into a list as the NEWS_ID pair; the body is empty.
 */
package com.bralevex.sdk.request.news;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 获取资讯
 *
 */
public class GetNewsByIdRequest extends BaseRequest {

	/**
	 * 额外信息
	 */
	private String extraValue="";
	
	/**
	 * 资讯id
	 */
	private String newsId="";
	


	public GetNewsByIdRequest(ResponseListener responseListener) {
		super(responseListener);
	}
	
	
	/**
	 * The id is the first argument even though it is assigned second; the two assignments are
	 * independent, so their order does not matter.
	 */
	public void setArguments(String newsId,String extra){

		this.extraValue=extra;
		this.newsId=newsId;
	}

	@Override
	public String getBody() {
		return "";
	}

	
	@Override
	public String getUrl() {

		return "http://api.service.example/DeviceServ/MobServ.svc/GetNewsById";
		
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		
		params.add(new BasicParam("NEWS_ID",newsId));
		return params;
	}

}

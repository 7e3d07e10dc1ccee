/*
 * Builds a paging query for the GetNewYelPages endpoint. A caller stores page index, page size,
 * device id and a condition through setArguments, and getParams later turns those four strings
 * into name/value pairs while getBody stays empty. Any field not set keeps its empty-string
 * default, so calling getParams first sends four empty values.
 */
package com.bralevex.sdk.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class GetNewPagesRequest extends BaseRequest {

	/** 页码 */
	private String pageIndex="";
	

	/** 大小 */
	private String pageSize="";

	/** 条件 */
	private String condition="";
	/** 设备号 */
	private String deviceId = "";

	public GetNewPagesRequest(ResponseListener responseListener) {
		super(responseListener);
	}

	public void setArguments(String index,String size,String deviceId,String condition) {
		this.pageIndex=index;
		this.pageSize=size;
		this.condition=condition;
		this.deviceId = deviceId;

	}

	@Override
	public String getBody() {
		return "";
	}

	
	@Override
	public String getUrl() {

		return "http://api.service.example/DeviceServ/MobServ.svc/GetNewYelPages";
		
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("pageIndex",pageIndex));
		params.add(new BasicParam("pageSize",pageSize));
		params.add(new BasicParam("deviceID", deviceId));
		// Unlike the three pairs above, condition is wrapped directly in the HttpClient
		// BasicNameValuePair rather than in BasicParam.
		params.add(new BasicNameValuePair("condition",condition));	 
		return params;
	}

}

/*
 * Packages a log message and a version string for the ReportLog endpoint. After setArguments
 * stores the two strings, getParams returns four pairs: the message, the version, a fixed OS value
 * of "android", and the app id taken from the application singleton when the list is built.
 */
package com.bralevex.sdk.request;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/***
 * 
 * 上报日志
 */

public class ReportLogRequest extends BaseRequest{

	private String message = "";

	private String version = "";

	/**
	 * 构造函数
	 * @param responseListener
	 */
	public ReportLogRequest(ResponseListener responseListener){
		super(responseListener);
	}
	
	/**
	 * 设置参数
	 * @param message
	 * @param version
	 */
	public void setArguments(String message, String version){
		this.message = message;

		this.version = version;
	}
	
	@Override
	public String getUrl() {
		
		return "http://api.service.example/DeviceServ/MobServ.svc/ReportLog";
		
	}

	@Override
	public String getBody() {
		return "";
	}
	
	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("MESSAGE",message));
		params.add(new BasicParam("VERSION",version));
		params.add(new BasicParam("OS","android"));
		params.add(new BasicParam("APP_ID",SdkApplication.getInstance().appId));
		return params;
	}

}

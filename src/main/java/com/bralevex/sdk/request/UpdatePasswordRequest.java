/*
 * Collects phone, verification code, new password and device id for the UpdatePassword endpoint
 * over https. setArguments stores the four strings, and getParams emits them as five pairs with
 * the app id, read from the application singleton, appended last. The body is always empty, so
 * everything travels in the parameter list.
 */
package com.bralevex.sdk.request;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class UpdatePasswordRequest extends BaseRequest {

	
	/**
	 * 手机号
	 */
	private String phone="";
	
	/**
	 * 验证码
	 */
	private String validCode="";
	
	/**
	 * 设备号
	 */
	private String udid="";
	
	/**
	 * 密码
	 */
	private String password="";


	public UpdatePasswordRequest(ResponseListener responseListener) {
		super(responseListener);
	}
	
	/**
	 * The argument order (phone, code, password, udid) matches the order in which getParams emits
	 * the pairs.
	 */
	public void setArguments(String phone,String validCode,String password,String udid){
		this.phone=phone;
		this.validCode=validCode;
		this.password=password;
		this.udid=udid;
		
	}

	@Override
	public String getBody() {
		return "";
	}

	
	@Override
	public String getUrl() {

		return "https://api.service.example/DeviceServ/MobServ.svc/UpdatePassword";
		
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("PHONE",phone));
		params.add(new BasicParam("VALIDCODE",validCode));
		params.add(new BasicParam("PASSWORD",password));
		params.add(new BasicParam("UDID",udid));
		params.add(new BasicParam("APP_ID",SdkApplication.getInstance().appId));
		return params;
	}

}

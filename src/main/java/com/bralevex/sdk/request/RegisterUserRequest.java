/*
 * Holds the fields of a user registration and turns them into the parameter list for the
 * RegistUser endpoint, which getUrl addresses over https. setArguments overwrites all seven stored
 * strings in one call. getParams then emits them together with two values it supplies itself, the
 * app id and the device type, giving nine pairs in a fixed order. Fields left unset go out as
 * empty strings.
 */
package com.bralevex.sdk.request;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class RegisterUserRequest extends BaseRequest {

	
	/**
	 * 手机号
	 */
	private String phone="";
	
	/**
	 * 专题id
	 */
	private String pageId="";
	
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
	private String pushId = "";
	// push渠道id
	private String channelId = "";

	public RegisterUserRequest(ResponseListener responseListener) {
		super(responseListener);
	}
	
	public void setArguments(String phone,String pageId,String validCode,String password,String udid, String pushId, String channelId){
		this.phone=phone;
		this.pageId=pageId;
		this.validCode=validCode;
		this.password=password;
		this.udid=udid;
		this.pushId = pushId;
		this.channelId = channelId;
		
	}

	@Override
	public String getBody() {
		return "";
	}

	
	@Override
	public String getUrl() {

		return "https://api.service.example/DeviceServ/MobServ.svc/RegistUser";
		
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("PHONE",phone));
		params.add(new BasicParam("PAGE_ID",pageId));
		params.add(new BasicParam("VALIDCODE",validCode));
		params.add(new BasicParam("PASSWORD",password));
		params.add(new BasicParam("UDID",udid));
		params.add(new BasicParam("PUSH_ID",pushId));
		// The app id is read from the application singleton each time getParams runs, so it
		// reflects the value at send time rather than at setArguments time.
		params.add(new BasicParam("APP_ID",SdkApplication.getInstance().appId));
		// DEVICE_TYPE is always the literal "3", whatever the arguments were.
		params.add(new BasicParam("DEVICE_TYPE","3"));
		// 渠道 id
		params.add(new BasicParam("CHANNEL_ID",channelId));
		return params;
	}

}

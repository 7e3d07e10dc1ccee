/*
 * Forwards a notice to a set of contacts through the MessageForward endpoint. setArguments stores
 * contacts, user id, notice id and an extra string. getParams sends contacts, user id, the app id
 * read from the application singleton, and the notice id, in that order, with an empty body.
 */
package com.bralevex.sdk.request.notice;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/***
 * 
 *
 * 消息转发
 */

public class MessageForwardRequest extends BaseRequest{

	private String contacts = "";

	private String userId = "";
	
	private String noticeId = "";

	private String extra = "";

	/**
	 * 构造函数
	 * @param responseListener
	 */
	public MessageForwardRequest(ResponseListener responseListener){
		super(responseListener);
	}
	
	/**
	 * 设置参数
	 * @param contacts
	 * @param userId
	 * @param noticeId
	 * @param extra
	 */
	public void setArguments(String contacts, String userId, String noticeId, String extra){
		// contacts is taken as one string, and nothing here splits or formats multiple contacts,
		// so any joining is up to the caller.
		this.contacts = contacts;
		this.userId = userId;
		this.noticeId = noticeId;
		this.extra = extra;
	}
	
	@Override
	public String getUrl() {
		
		return "http://api.service.example/DeviceServ/MobServ.svc/MessageForward";
		
	}

	@Override
	public String getBody() {
		return "";
	}
	
	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("CONTACTS",contacts));
		params.add(new BasicParam("USER_ID",userId));
		params.add(new BasicParam("APP_ID",SdkApplication.getInstance().appId));
		params.add(new BasicParam("NOTICE_ID",noticeId));
		return params;
	}

}

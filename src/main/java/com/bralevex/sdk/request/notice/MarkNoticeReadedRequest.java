/*
 * Marks one notice as read for a user through the MarkNoticeReaded endpoint. setArguments stores
 * the notice id and user id, and getParams returns them as two pairs with an empty body.
 */
package com.bralevex.sdk.request.notice;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/***
 * 
 *
 * 标记消息已读
 */

public class MarkNoticeReadedRequest extends BaseRequest{
	
	private String noticeId = "";
	
	private String userId = "";

	/**
	 * 构造函数
	 * @param responseListener
	 */
	public MarkNoticeReadedRequest(ResponseListener responseListener){
		super(responseListener);
	}
	
	/**
	 * 设置参数
	 * @param noticeId
	 * @param userId
	 */
	public void setArguments(String noticeId, String userId){
		this.noticeId = noticeId;
		this.userId = userId;
	}
	
	@Override
	public String getUrl() {
		
		return "http://api.service.example/DeviceServ/MobServ.svc/MarkNoticeReaded";
		
	}

	@Override
	public String getBody() {
		return "";
	}
	
	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		// The notice id goes out under the key MOB_YEL_NOTICE_ID, unlike the NOTICE_ID key used by
		// the other notice requests here.
		params.add(new BasicParam("MOB_YEL_NOTICE_ID",noticeId));
		params.add(new BasicParam("USER_ID",userId));
		return params;
	}

}

/*
 * Pages through a user's notices on the GetMyNotices endpoint, filtered by read state.
 * setArguments stores page index, page size and user id as given and turns an int flag into a
 * state keyword. getParams then sends those four values with the app id from the application
 * singleton appended.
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
 * 获取我的消息列表
 */

public class GetMyNoticesRequest extends BaseRequest{
	
	private String pageIndex = "";

	private String pageSize = "";
	
	private String userId = "";

	private String state = "";

	/**
	 * 构造函数
	 * @param responseListener
	 */
	public GetMyNoticesRequest(ResponseListener responseListener){
		super(responseListener);
	}
	
	/**
	 * 设置参数
	 * @param index
	 * @param size
	 * @param userId
	 * @param state 0 为已读，其他为未读
	 */
	public void setArguments(String index,String size, String userId, int state){
		this.pageIndex = index;
		this.pageSize = size;
		this.userId = userId;
		// Any value other than 0 selects UNREAD: state 0 gives READ, while 1, 2 or -1 all give
		// UNREAD. Before setArguments runs, STATE is the empty string.
		if(state == 0){
			this.state = "READ";
		}
		else {
			this.state = "UNREAD";
		}
	}
	
	@Override
	public String getUrl() {
		
		return "http://api.service.example/DeviceServ/MobServ.svc/GetMyNotices";
		
	}

	@Override
	public String getBody() {
		return "";
	}
	
	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("PAGE_INDEX",pageIndex));
		params.add(new BasicParam("PAGE_SIZE",pageSize));
		params.add(new BasicParam("USER_ID",userId));
		params.add(new BasicParam("STATE",state));
		params.add(new BasicParam("APP_ID",SdkApplication.getInstance().appId));
		return params;
	}

}

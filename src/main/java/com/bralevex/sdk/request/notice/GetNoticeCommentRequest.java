/*
 * Fetches one page of comments on a notice from the GetNoticeComment endpoint. setArguments stores
 * page index, page size, notice id and entity type. getParams sends them as five pairs, with a
 * USER_ID inserted between the paging values and the notice id; the body is empty.
 */
package com.bralevex.sdk.request.notice;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

/**
 * 
 *	获取消息回复
 *
 */
public class GetNoticeCommentRequest extends BaseRequest {
	
	/**
	 * 页码
	 */
	private String pageIndex="";
	
	/**
	 * 列表大小
	 */
	private String pageSize = "";

	
	/**
	 * 消息id
	 */
	private String noticeId = "";
	
	/**
	 * 实体类型
	 */
	private String entityType="";
	
	/**
	 * 构造函数
	 * @param responseListener
	 */
	public GetNoticeCommentRequest(ResponseListener responseListener){
		super(responseListener);
	}
	
	/**
	 * 获取评论参数
	 * @param index 页码
	 * @param size 列表大小
	 * @param yelPageId 消息id
	 * @param entityType 实体类型
	 */
	public void setArguments(String index,String size,String yelPageId,String entityType){
		this.pageIndex=index;
		this.pageSize=size;
		// The third argument, named yelPageId, is what fills noticeId and goes out as NOTICE_ID.
		this.noticeId=yelPageId;
		this.entityType=entityType;
	}

	@Override
	public String getBody() {
		return "";
	}

	
	@Override
	public String getUrl() {

		return "http://api.service.example/DeviceServ/MobServ.svc/GetNoticeComment";
		
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("PAGE_INDEX",pageIndex));
		params.add(new BasicParam("PAGE_SIZE",pageSize));
		// USER_ID is always the fixed string "0"; no argument of setArguments reaches it.
		params.add(new BasicParam("USER_ID","0"));
		params.add(new BasicParam("NOTICE_ID",noticeId));
		params.add(new BasicParam("ENTITY_TYPE",entityType));
		return params;
	}

}

/*
 * Sends a user comment on a notice to the AddNoticeComment endpoint. setArguments takes seven
 * strings and stores each in its own field, and getParams emits the same seven as pairs in a fixed
 * order, adding no values of its own; the body is empty. Fields not set before getParams go out as
 * empty strings.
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
 *	添加消息评论
 *
 */
public class AddNoticeCommentRequest extends BaseRequest {
	
	/**
	 * 评论内容
	 */
	private String context="";
	
	/**
	 * 消息id 
	 */
	private String noticeId = "";

	private String userId = "";
	
	/**
	 * 评论星级
	 */
	private String commentStar = "";
	
	/**
	 * 实体类型
	 */
	private String entityType="";
	
	/**
	 * 
	 * 内容类型
	 */
	private String contextType="";

	
	private String length="";
	
	/**
	 * 构造函数
	 * @param responseListener
	 */
	public AddNoticeCommentRequest(ResponseListener responseListener){
		super(responseListener);
	}
	
	/**
	 * 设置评论参数
	 * @param context 评论内容
	 * @param Type 内容类型
	 * @param noticeId 消息id
	 * @param userId 用户id
	 * @param star 评论星级
	 * @param entityType 实体类型
	 * @param length 长度
	 */
	public void setArguments(String context,String Type,String noticeId,String userId,String star,String entityType,String length){
		this.context=context;
		this.noticeId=noticeId;
		this.userId=userId;
		this.commentStar=star;
		this.entityType=entityType;
		this.contextType=Type;
		this.length=length;
	}

	@Override
	public String getBody() {
		return "";
	}

	
	@Override
	public String getUrl() {

		return "http://api.service.example/DeviceServ/MobServ.svc/AddNoticeComment";
		
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("CONTEXT",context));
		params.add(new BasicParam("NOTICE_ID",noticeId));
		params.add(new BasicParam("USER_ID",userId));
		params.add(new BasicParam("CONMENT_STAR",commentStar));
		params.add(new BasicParam("ENTITY_TYPE",entityType));
		params.add(new BasicParam("CONTEXT_TYPE",contextType));
		params.add(new BasicParam("LENGTH",length));
		return params;
	}

}

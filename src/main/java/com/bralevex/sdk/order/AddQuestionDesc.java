/*
 * Request object that posts a question entry tied to an order guid. setValues stores the content,
 * message type, order guid, sender id, length and push flag, and getParams sends them as six
 * pairs.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddQuestionDesc extends BaseRequest {
	private String content = "";
	private String messageType = "";
	private String orderGuid = "";
	private String isPush = "";
	private String sendUserId = "";
	private String length = "";

	public AddQuestionDesc(ResponseListener listener) {
		super(listener);
	}

	/**
	 * The last two arguments are length then isPush, while the fields declare isPush before
	 * length, and getParams sends them in argument order. isPush and length are strings passed
	 * through without parsing.
	 */
	public void setValues(String content, String messageType,
			String orderGuid, String sendUserId, String length, String isPush) {
		this.content = content;
		this.messageType = messageType;
		this.length = length;
		this.orderGuid = orderGuid;
		this.sendUserId = sendUserId;
		this.isPush = isPush;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/AddQuestionDesc";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("CONTENT", content));
		mParams.add(new BasicParam("MESSAGETYPE", messageType));
		mParams.add(new BasicParam("ORDER_GUID", orderGuid));
		mParams.add(new BasicParam("SEND_USER_ID", sendUserId));
		mParams.add(new BasicParam("LENGTH", length));
		mParams.add(new BasicParam("ISPUSH", isPush));
		return mParams;

	}
}

/*
 * Request object for paging through the entries stored under an order guid. It shares the
 * ORDER_GUID key with AddQuestionDesc, and getParams returns the paging values and the guid as
 * three pairs.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class GetQuestionDesc extends BaseRequest {
	private String pageIndex = "";
	private String pageSize = "";
	private String orderGuid = "";

	public GetQuestionDesc(ResponseListener listener) {
		super(listener);
	}

	/**
	 * Page index and size are strings sent as given with no check. Any field left unset is sent as
	 * an empty string.
	 */
	public void setValues(String pageIndex, String pageSize, String orderGuid) {
		this.pageIndex = pageIndex;
		this.pageSize = pageSize;
		this.orderGuid = orderGuid;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/GetQuestionDesc";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("PAGE_INDEX", pageIndex));
		mParams.add(new BasicParam("PAGE_SIZE", pageSize));
		mParams.add(new BasicParam("ORDER_GUID", orderGuid));
		return mParams;

	}
}

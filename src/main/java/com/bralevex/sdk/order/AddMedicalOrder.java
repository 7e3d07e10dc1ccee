/*
 * Request object for placing a medical order. setValues stores an entity id and name, a time, a
 * user id and an app id, and getParams sends all five as named pairs.
 */
package com.bralevex.sdk.order;

import com.bralevex.sdk.net.callback.ResponseListener;
import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class AddMedicalOrder extends BaseRequest {
	private String userId = "";
	private String entityId = "";
	private String time = "";
	private String appId = "";
	private String entityName = "";

	public AddMedicalOrder(ResponseListener listener) {
		super(listener);
	}

	/**
	 * The argument order (entityId, time, userId, appId, entityName) differs from the field order,
	 * so match arguments by name at call sites. Every field defaults to an empty string.
	 */
	public void setValues(String entityId, String time, String userId,
			String appId, String entityName) {
		this.entityId = entityId;
		this.time = time;
		this.userId = userId;
		this.appId = appId;
		this.entityName = entityName;
	}

	@Override
	public String getUrl() {
		return "http://api.example/DeviceServ/MobServ.svc/AddMedicalOrder";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {

		List<NameValuePair> mParams = new ArrayList<NameValuePair>();
		mParams.add(new BasicParam("ENTITYID", entityId));
		mParams.add(new BasicParam("TIME", time));
		mParams.add(new BasicParam("USER_ID", userId));
		mParams.add(new BasicParam("APP_ID", appId));
		mParams.add(new BasicParam("ENTITYNAME", entityName));

		return mParams;

	}
}

/*
 * Describes one call to the DoWorkTime service operation, recording an operation on a working
 * record together with its time, type, position and address. setParams fills the five fields, and
 * getParams emits them as named form parameters with an empty body.
 */
package com.bralevex.sdk.mobserv.request;

import com.bralevex.sdk.common.BasicParam;
import com.bralevex.sdk.request.BaseRequest;
import com.bralevex.sdk.net.callback.ResponseListener;

import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

public class DoWorkTime extends BaseRequest{
	/**
	 * Every field starts as an empty string, so unset values are sent blank.
	 */
	private String workingId="",operationTime="",operationType="",position="",address="";
	
	public DoWorkTime(ResponseListener responseListener) {
		super(responseListener);
	}

	/**
	 * Arguments are positional, with position before address, while getParams sends ADDRESS before
	 * POSITION; the send order does not change which key a value goes under.
	 */
	public void setParams(String workingId,String operationTime,String operationType,String position,String address){
		this.workingId=workingId;
		this.operationTime=operationTime;
		this.operationType=operationType;
		this.address=address;
		this.position=position;
	}
	
	@Override
	public String getUrl() {
		return "http://mobile-service.example/DeviceServ/MobServ.svc/DoWorkTime";
	}

	@Override
	public String getBody() {
		return "";
	}

	@Override
	public List<NameValuePair> getParams() {
		List<NameValuePair> params = new ArrayList<NameValuePair>();
		params.add(new BasicParam("WORKING_ID", workingId));
		params.add(new BasicParam("OPERATION_TIME", operationTime));
		params.add(new BasicParam("OPERATION_TYPE", operationType));
		params.add(new BasicParam("ADDRESS", address));
		params.add(new BasicParam("POSITION", position));
		return params;
	}

}

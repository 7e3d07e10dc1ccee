/*
 * Posts one string through UploadContactRequest and turns the reply into messages on the caller's
 * Handler. load stores the string, builds a fresh request wired to requester, and posts it;
 * requester then calls back onResults or onFailure on this object. A result of 1 gives what 0 with
 * arg1 0, and any other result gives what 0 with arg1 1. A missing result key or a failed request
 * gives what 2.
 */
package com.bralevex.sdk.net;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.contact.UploadContactRequest;

import java.util.Map;

public final class DataRequestTask implements ResultCallback {
	private Handler handler;
	private ResponseHandler requester = new ResponseHandler(this);
	private UploadContactRequest loader;
	private String key = "";
		
	public DataRequestTask(Handler handler){
		this.handler = handler;
	}
		
	public void load(String k) {
		key = k;
		loader = new UploadContactRequest(requester);
		loader.setContent(key);
		loader.postAsync();
	}
	
	@Override
	public void onResults(Map<String, JsonValue> result) {
		if(result!=null && result.get("result")!=null){
			Message message = new Message();
			if(result.get("result").asInt()==1)
				message.arg1 = 0;
			else
				message.arg1 = 1;
			message.what = 0;
			handler.sendMessage(message);
		}else{
			handler.sendEmptyMessage(2);
		}
	}
	
	@Override
	public void onFailure(int statusCode, String error) {
		handler.sendEmptyMessage(2);
	}

}

/*
 * Posts a message and a version string through ReportLogRequest and reports the outcome to a
 * Handler, handing back the File given to upload on success. The request and its ResponseHandler
 * are built once per task, so each upload call reuses them with new arguments.
 */
package com.bralevex.sdk.net;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.ReportLogRequest;

import java.io.File;
import java.util.Map;

public final class FileRequestTask implements BitmapListener,ResultCallback {
	private Handler handler;
	private ResponseHandler requester = new ResponseHandler(this);
	private ReportLogRequest loader = new ReportLogRequest(requester);
	private File file;
		
	public FileRequestTask(Handler handler){
		this.handler = handler;
	}
		
	public void upload(String message,String version,File f) {
		loader.setArguments(message,version);
		// The file is only held here and is not passed to the request; onResults returns it as the
		// message obj when result is 1.
		file = f;
		loader.postAsync();
	}
	
	@Override
	public void onResults(Map<String, JsonValue> result) {
		if(result!=null && result.get("result")!=null){
			Message message = new Message();
			if(result.get("result").asInt()==1){
				message.arg1 = 0;
				message.obj = file;
			}else{
				message.arg1 = 1;
				if(result.get("message") != null)
					message.obj = result.get("message").asString();
			}
			message.what = 0;
			handler.sendMessage(message);
		}else{
			// A reply without a result key becomes what 1, carrying the server's message text when
			// the map exists and has one; a null map sends what 1 with no obj.
			Message message = new Message();
			message.what = 1;
			if(result != null && result.get("message") != null)
				message.obj = result.get("message").asString();
			handler.sendMessage(message);
		}
	}
	
	@Override
	public void onFailure(int statusCode, String error) {
		handler.sendEmptyMessage(2);
	}
	
	@Override
	public void onError(int action, String result, Object... params) {
		
	}
	
	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {
    	
	}
}

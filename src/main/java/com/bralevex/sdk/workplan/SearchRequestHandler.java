package com.bralevex.sdk.workplan;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.mobserv.request.AddReadState;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.Map;

/**
 * Reports a reading state for a book, made of user, book, time, progress and state, through
 * AddReadState. search hands the values to the shared task and starts it, and the response reaches
 * onResults or onFailure. No code in this class assigns handler, so it stays null and the null
 * checks skip every post; the server's answer reaches no receiver.
 */
public final class SearchRequestHandler implements BitmapListener, ResultCallback {
	private Handler handler;
	private ResponseHandler requestHelper = new ResponseHandler(this);
	private BitmapResponseHandler responseParser = new BitmapResponseHandler(
			this);	
	private AddReadState requestTask = new AddReadState(requestHelper);

	public SearchRequestHandler() {
	}	
	
	public void search(String userId, String bookId,String time,String progress,String state) {
		requestTask.setParams(userId, bookId, time,progress,state);
		requestTask.execute();
	}	
	@Override
	public void onBitmap(Bitmap bitmap, Object... params) {

	}

  
	
	@Override
	public void onResults(Map<String, JsonValue> result) {
		if (result != null&&result.get("result")!=null) {
			Message msg = new Message();
				
			// When posted, arg1 0 means success and arg1 1 carries the server message.
			if (result.get("result").getInt()==1) {
				msg.arg1 = 0;																
			} else {
				msg.arg1 = 1;
				msg.obj = result.get("message").getString();
			}

			msg.what = 0;
			if (handler != null)
				handler.sendMessage(msg);

		} else {
			Message msg = new Message();
			msg.what = 1;
			// A null response gives a null obj; otherwise the message field is read.
			msg.obj = result == null ? null : result.get("message").getString();
			if (handler != null)
				handler.sendMessage(msg);

		}
	}

	@Override
	public void onFailure(int cancel, String info) {
		// Each post is guarded because handler may be null.
		if (handler != null)
			handler.sendEmptyMessage(2);
	}

	@Override
	public void onError(int op, String message, Object... params) {

	}

}

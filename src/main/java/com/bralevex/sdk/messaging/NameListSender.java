/*
 * Forwards a notice to a group with one request and tells a Handler whether it worked, handing
 * back the recipient list when it did not. sendNames keeps a shallow copy of the list before
 * executing; the list itself is not sent in the request. Result 1 posts what 0 with arg1 0. Any
 * other result posts what 0 with arg1 1, the server message in obj and the list in the data Bundle
 * under "nameList". A reply without result posts what 1, and a failure posts what 2.
 */
package com.bralevex.sdk.messaging;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.CompanyItem2;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.notice.MessageForwardRequest;

import java.util.ArrayList;
import java.util.Map;

public final class NameListSender implements BitmapListener, ResultCallback {
	private Handler handler;
	private Context context;

	/**
	 * Starts empty and is replaced on each sendNames; only the rejection branch of onResults reads
	 * it.
	 */
	ArrayList<CompanyItem2> nameList = new ArrayList<CompanyItem2>();

	private ResponseHandler requester = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	private MessageForwardRequest loader = new MessageForwardRequest(requester);

	public NameListSender(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	public void sendNames(String notice_id, String user_id, String group_id,
			String mark, ArrayList<CompanyItem2> nameList) {
		// ArrayList.clone copies the list but not its items, so later adds or removes on the
		// caller's list do not change what is handed back.
		this.nameList = (ArrayList<CompanyItem2>) nameList.clone();
		loader.setArguments(notice_id, user_id, group_id, mark);
		loader.execute();
	}

	@Override
	public void onBitmap(Bitmap b, Object... params) {
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {

		if (results != null && results.get("result") != null) {

			Message msg = new Message();
			if (results.get("result").getNumber() == 1) {
				msg.arg1 = 0;
			} else {
				msg.arg1 = 1;
				msg.obj = results.get("message").getString();
				Bundle bundle = new Bundle();
				// The list put here is the copy taken in the latest sendNames call.
				bundle.putSerializable("nameList", nameList);
				msg.setData(bundle);
			}
			msg.what = 0;
			handler.sendMessage(msg);
		} else {
			Message msg = new Message();
			msg.what = 1;
			// obj is null when there is no map or no message entry.
			msg.obj = results != null && results.get("message") != null
					? results.get("message").getString() : null;
			handler.sendMessage(msg);
		}

	}

	@Override
	public void onFailure(int index, String message) {
		Message msg = new Message();
		msg.what = 2;
		handler.sendMessage(msg);
		}

	@Override
	public void onError(int index, String message, Object... params) {
	}
}

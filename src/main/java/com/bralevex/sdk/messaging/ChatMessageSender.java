/*
 * Sends one chat comment on a notice through an add-comment request and reports the outcome to a
 * UI Handler as a Message whose obj is the original ChatMessage. The caller builds it with a
 * Handler and the message and then calls send. The ResponseHandler is given this object as its
 * callback, so replies arrive in onResults or onFailure. A parsed reply posts what 0 (arg1 1 only
 * for result 1), a reply without a result posts what 1, and a failure posts what 2.
 */
package com.bralevex.sdk.messaging;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.request.notice.AddNoticeCommentRequest;

import java.util.Map;

public final class ChatMessageSender implements BitmapListener, ResultCallback {
	private Handler handler;
	private ChatMessage chatMessage;

	private ResponseHandler requester = new ResponseHandler(this);
	private BitmapResponseHandler parser = new BitmapResponseHandler(this);

	/**
	 * Declared after requester so that field initialization hands the request a ResponseHandler
	 * that already exists; moving it above requester would be an illegal forward reference.
	 */
	private AddNoticeCommentRequest sender = new AddNoticeCommentRequest(
			requester);

	public ChatMessageSender(Handler handler, ChatMessage chatmsg) {
		this.handler = handler;

		Logger2.logInfo("mChatmsg", chatmsg + "");
		chatMessage = chatmsg;
	}

	public void send(String context, String contextType, String noticeId,
			String userId, String star, String entityType,
			String length) {
		sender.setArguments(context, contextType, noticeId, userId, star,
				entityType, length);
		sender.execute();
	}

	@Override
	public void onBitmap(Bitmap b, Object... params) {
	}

	@Override
	public void onResults(Map<String, JsonValue> results) {

		Message msg = new Message();
		msg.obj = chatMessage;
		// A null map or a missing result key is reported as what 1 rather than what 0, and obj
		// still holds the ChatMessage so the handler can tell which message the reply belongs to.
		if (results != null && results.get("result") != null) {
			if (results.get("result").getNumber() == 1) {
				msg.arg1 = 1;
			} else {
				msg.arg1 = 0;
			}
			msg.what = 0;
			handler.sendMessage(msg);

		} else {
			msg.what = 1;
			handler.sendMessage(msg);
		}

	}

	@Override
	public void onFailure(int index, String message) {
		Message msg = new Message();
		// A failed request posts what 2, again with the ChatMessage in obj; the failure text is
		// not passed on.
		msg.what = 2;
		msg.obj = chatMessage;
		handler.sendMessage(msg);
	}

	@Override
	public void onError(int index, String message, Object... params) {
	}

}

/*
 * Sends a SendMessage request and reports the outcome to a Handler, tagging every report with the
 * ChatMessage given to execute. execute stores that message, sets nine string parameters and
 * sends. The reply comes back through onResults or onFailure, and both read the stored message.
 * what 0 carries the result in arg1, what 1 means the reply had no result field, and what 2 means
 * the request failed.
 */
package com.bralevex.sdk.intro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;

import com.bralevex.sdk.feature.SendMessage;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class ContextRequestTaskRelay implements BitmapListener, ResultCallback {
    private Handler handler;
    private SendMessage task;
    private BitmapResponseHandler dispatcher;
    private ResponseHandler listener;
    private Context context;
    /**
     * Holds only the latest message passed to execute; a second execute before the first reply
     * replaces it, so both replies would carry the second message.
     */
    private ChatMessage message;

    public ContextRequestTaskRelay(Context context, Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new SendMessage(listener);
        this.context = context;
        this.handler = handler;
    }

    public void execute(String content, String contextType, String groupCode, String section, String userId, String appId, ChatMessage message, String length, String sectionName, String replyUserId) {
        // Stored before send so the field is already set by the time any callback reads it.
        this.message = message;
        task.setParams(content, contextType, groupCode, section, userId, appId, length, sectionName, replyUserId);
        task.send();
    }


    @Override
    public void onBitmap(Bitmap bitmap, Object... params) {

    }

    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {//发送消息
        if (results != null && results.get("result") != null) {
            Message msg = new Message();

            // Only result 1 counts as success. Values such as 0, 2 or -1 all give arg1 0, and no
            // server text is passed on; the handler gets the ChatMessage instead.
            int result = results.get("result").getInt();
            msg.obj = message;
            if (result == 1) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            // With no result field, or a null map, what 1 still carries the ChatMessage so the
            // handler can tell which message the outcome belongs to.
            Message msg = new Message();
            msg.what = 1;
            msg.obj = message;
            handler.sendMessage(msg);
        }
        Logger2.logInfo(this, "onParseOver");
    }

    @Override
    public void onFailure(int statusCode, String body) {
        Message msg = new Message();
        msg.what = 2;
        msg.obj = message;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {

    }
}

/*
 * Sends a DelFeature request built from two strings and reports the outcome to a Handler. execute
 * sets userId and featureId and sends, and the reply arrives through onResults or onFailure. what
 * 0 carries arg1 1 for result 1 and arg1 0 otherwise, what 1 means no result field, and what 2
 * means the request failed.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.feature.DelFeature;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class HandlerTwoStringTaskRelay implements BitmapListener, ResultCallback {

    private DelFeature task;
    private BitmapResponseHandler dispatcher;
    private ResponseHandler listener;
    private Handler handler;

    public HandlerTwoStringTaskRelay(Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new DelFeature(listener);
        this.handler = handler;
    }

    /**
     * Parameters are set before send so the request carries both ids.
     */
    public void execute(String userId, String featureId) {
        task.setParams(userId, featureId);
        task.send();
    }

    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {
        if (results != null && results.get("result") != null) {
            Message msg = new Message();
            if (results.get("result").getInt() == 1) {
                msg.arg1 = 1;
            } else {
                // Any result other than 1 gives arg1 0, with obj as the server message or empty
                // text; for example, result 2 and no message give obj "".
                msg.arg1 = 0;
                msg.obj = results.get("message") != null ? results.get("message").getString() : "";
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            // A null map or a missing result field gives what 1; obj stays null unless a message
            // field came back.
            Message msg = new Message();
            msg.what = 1;
            if (results != null && results.get("message") != null) {
                msg.obj = results.get("message").getString();
            }
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap, Object... params) {

    }

    @Override
    public void onFailure(int statusCode, String body) {
        // Failure queues what 2 alone, dropping statusCode and body.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {
    }
}

/*
 * Sends an AddFeatureGroup request built from three strings and reports the outcome to a Handler.
 * execute sets the parameters and sends, and the reply comes back through onResults or onFailure.
 * what 0 carries arg1 1 for result 1 and arg1 0 otherwise, what 1 means no result field, and what
 * 2 means the request failed. No logging is done here.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.feature.AddFeatureGroup;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class HandlerThreeStringTaskRelay implements BitmapListener, ResultCallback {

    private AddFeatureGroup task;
    private BitmapResponseHandler dispatcher;
    private ResponseHandler listener;
    private Handler handler;

    public HandlerThreeStringTaskRelay(Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new AddFeatureGroup(listener);
        this.handler = handler;
    }

    /**
     * The order here is userId, appId, featureId, and it must match what setParams expects.
     */
    public void execute(String userId, String appId, String featureId) {
        task.setParams(userId, appId, featureId);
        task.send();
    }

    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {
        if (results != null && results.get("result") != null) {
            Message msg = new Message();
            if (results.get("result").getInt() == 1) {
                msg.arg1 = 1;
            } else {
                // For any result but 1, obj is a String: the server message, or empty text when
                // none came back.
                msg.arg1 = 0;
                msg.obj = results.get("message") != null ? results.get("message").getString() : "";
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            // Without a result field, obj holds the message if present and is otherwise null.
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
        // Failure queues what 2 with no arg1 or obj.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {
    }
}

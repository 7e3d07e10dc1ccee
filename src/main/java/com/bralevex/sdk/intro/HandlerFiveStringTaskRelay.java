/*
 * Sends a CreateGroupByFeature request built from five strings and reports the outcome to a
 * Handler. Unlike the Context relays, it holds no Context. execute sets the parameters and sends,
 * and the reply returns through onResults or onFailure. what 0 carries arg1 1 for result 1 and
 * arg1 0 otherwise, what 1 means no result field came back, and what 2 means the request failed.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;

import com.bralevex.sdk.feature.CreateGroupByFeature;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class HandlerFiveStringTaskRelay implements BitmapListener, ResultCallback {

    private CreateGroupByFeature task;
    private BitmapResponseHandler dispatcher;
    private ResponseHandler listener;
    private Handler handler;

    /**
     * The listener is built around this relay and handed to the task, which is how replies reach
     * onResults and onFailure.
     */
    public HandlerFiveStringTaskRelay(Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new CreateGroupByFeature(listener);
        this.handler = handler;
    }

    public void execute(String appId, String userId, String featureId, String featureName, String parentFeatureId) {
        task.setParams(appId, userId, featureId, featureName, parentFeatureId);
        task.send();
    }


    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {
        if (results != null && results.get("result") != null) {
            Message msg = new Message();
            if (results.get("result").getInt() == 1) {
                msg.arg1 = 1;
            } else {
                // For any result other than 1, obj is the server message or empty text; for
                // example, result 0 and no message give arg1 0 and obj "".
                msg.arg1 = 0;
                msg.obj = results.get("message") != null ? results.get("message").getString() : "";
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            // Without a result field, obj holds the message when present and otherwise stays null.
            Message msg = new Message();
            msg.what = 1;
            if (results != null && results.get("message") != null) {
                msg.obj = results.get("message").getString();
            }
            handler.sendMessage(msg);
        }
        Logger2.logInfo(this, "onParseOver");
    }

    @Override
    public void onBitmap(Bitmap bitmap, Object... params) {

    }

    @Override
    public void onFailure(int statusCode, String body) {
        // sendEmptyMessage(2) queues a message with what 2 and no arg1 or obj, the same shape as
        // the other relays' failure message.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {
    }
}

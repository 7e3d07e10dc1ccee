/*
 * Sends a CreateFeatureRelation request built from four strings and reports the outcome to a
 * Handler. execute sets the parameters and sends, and the reply comes back through onResults or
 * onFailure. what 0 carries arg1 1 for result 1 and arg1 0 otherwise, what 1 means no result
 * field, and what 2 means the request failed.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;

import com.bralevex.sdk.feature.CreateFeatureRelation;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class HandlerFourStringTaskRelay implements BitmapListener, ResultCallback {

    private CreateFeatureRelation task;
    private BitmapResponseHandler dispatcher;
    private ResponseHandler listener;
    private Handler handler;

    public HandlerFourStringTaskRelay(Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new CreateFeatureRelation(listener);
        this.handler = handler;
    }

    /**
     * setParams runs before send so the request carries appId, userId, featureId and parentId in
     * that order.
     */
    public void execute(String appId, String userId, String featureId, String parentId) {
        task.setParams(appId, userId, featureId, parentId);
        task.send();
    }

    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {
        if (results != null && results.get("result") != null) {
            Message msg = new Message();
            if (results.get("result").getInt() == 1) {
                msg.arg1 = 1;
            } else {
                // On a non-1 result, obj is the server message only if one came back; otherwise it
                // stays null rather than empty text.
                msg.arg1 = 0;
                if (results.get("message") != null) {
                    msg.obj = results.get("message").getString();
                }
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            // A null map or a missing result field gives what 1, with the message attached when
            // present.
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
        // Failure queues what 2 with nothing attached; statusCode and body are not passed on.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {
    }
}

/*
 * Sends an AddMyGroup request built from three strings and reports the outcome to a Handler.
 * execute sets the parameters and sends, and the reply arrives through onResults or onFailure.
 * Here arg1 is reversed compared with the other relays: result 1 gives arg1 0, and any other
 * result gives arg1 1 with a message. what 1 means no result field, and what 2 means the request
 * failed.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.feature.AddMyGroup;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class InvertedHandlerThreeStringTaskRelay implements BitmapListener, ResultCallback {

    private AddMyGroup task;
    private BitmapResponseHandler dispatcher;
    private ResponseHandler listener;

    private Handler handler;

    public InvertedHandlerThreeStringTaskRelay(Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new AddMyGroup(listener);
        this.handler = handler;
    }

    public void execute(String groupName, String userId, String appId) {
        task.setParams(groupName, userId, appId);
        task.send();
    }

    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {
        if (results != null && results.get("result") != null) {
            Message msg = new Message();
            // Result 1 gives arg1 0 with no obj; result 0 gives arg1 1 and obj set to the server
            // message or "". A handler shared with other relays must read arg1 the opposite way
            // for this one.
            if (results.get("result").getInt() == 1) {
                msg.arg1 = 0;
            } else {
                msg.arg1 = 1;
                msg.obj = results.get("message") != null ? results.get("message").getString() : "";
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            // With no result field, or a null map, what 1 carries the message if present;
            // otherwise obj is null.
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
        // Failure queues what 2 with nothing attached.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {
    }
}

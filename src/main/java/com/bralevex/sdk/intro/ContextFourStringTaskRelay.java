/*
 * Sends an AddPersonsToMyGroup request built from four strings and reports the outcome to the
 * caller's Handler as a Message. The constructor builds a ResponseHandler around this relay and
 * gives it to the task. execute sets the parameters and sends, and the reply comes back through
 * onResults or onFailure. what 0 means the reply held a result field, what 1 means it did not, and
 * what 2 means the request failed.
 */
package com.bralevex.sdk.intro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;

import com.bralevex.sdk.feature.AddPersonsToMyGroup;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class ContextFourStringTaskRelay implements BitmapListener, ResultCallback {

    private AddPersonsToMyGroup task;
    private BitmapResponseHandler dispatcher;

    private ResponseHandler listener;
    private Context context;
    private Handler handler;

    /**
     * The listener is created before the task because the task is constructed with it, and that is
     * how replies find their way back to this relay.
     */
    public ContextFourStringTaskRelay(Context context, Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new AddPersonsToMyGroup(listener);
        this.context = context;
        this.handler = handler;

    }

    /**
     * setParams has to run before send so the request carries these values; the outcome arrives
     * later through the callbacks, not as a return value.
     */
    public void execute(String groupCode, String userId, String appId, String userIds) {
        task.setParams(groupCode, userId, appId, userIds);
        task.send();
    }

    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {
        if (results != null && results.get("result") != null) {
            Message msg = new Message();
            // Result 1 gives arg1 1 with no obj. Any other value gives arg1 0 and the server
            // message as obj if one was returned, otherwise empty text.
            if (results.get("result").getInt() == 1) {
                msg.arg1 = 1;
            } else {
                msg.arg1 = 0;
                msg.obj = results.get("message") != null ? results.get("message").getString() : "";
            }
            msg.what = 0;
            handler.sendMessage(msg);


        } else {
            // A null map or a missing result field gives what 1, with the server message as obj
            // when one came back; otherwise obj stays null, unlike the empty text used above.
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
        // Every failed request maps to what 2 with no arg1 or obj, so the handler never sees
        // statusCode or body.
        Message msg = new Message();
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {

    }
}

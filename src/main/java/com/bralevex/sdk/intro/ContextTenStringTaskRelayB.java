/*
 * Sends an EditIntroduction request built from ten strings, the first being the entry id, and
 * reports the outcome to a Handler as a Message. The constructor wires the task to a
 * ResponseHandler around this relay. execute forwards the strings and sends, and the reply returns
 * through onResults or onFailure. what 0 means a result field came back, with arg1 1 only for
 * result 1; what 1 means no result field; what 2 means the request failed.
 */
package com.bralevex.sdk.intro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.log.Logger2;

import com.bralevex.sdk.feature.EditIntroduction;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue;

import java.util.Map;

public final class ContextTenStringTaskRelayB implements BitmapListener, ResultCallback {

    private EditIntroduction task;
    private BitmapResponseHandler dispatcher;
    private ResponseHandler listener;
    private Context context;
    private Handler handler;

    public ContextTenStringTaskRelayB(Context context, Handler handler) {
        listener = new ResponseHandler(this);
        dispatcher = new BitmapResponseHandler(this);
        task = new EditIntroduction(listener);
        this.context = context;
        this.handler = handler;
    }

    /**
     * The order differs from ContextTenStringTaskRelay: entityIntroId comes first and createUserId
     * sits eighth, so arguments must follow this signature exactly.
     */
    public void execute(String entityIntroId, String entityIntroPhotos, String mobYelPageId, String companyName, String entityIntroContext, String position, String address, String createUserId, String dataType, String duty) {
        task.setParams(entityIntroId, entityIntroPhotos, mobYelPageId, companyName, entityIntroContext, position, address, createUserId, dataType, duty);
        task.send();
    }

    @Override
    public void onResults(Map<String, ResponseValue.JsonValue> results) {
        if (results != null && results.get("result") != null) {
            Message msg = new Message();

            if (results.get("result").getInt() == 1) {
                msg.arg1 = 1;
            } else {
                // For any result other than 1, obj is the server message or empty text. For
                // example, result -1 with message "x" gives arg1 0 and obj "x".
                msg.arg1 = 0;
                msg.obj = results.get("message") != null ? results.get("message").getString() : "";
            }
            msg.what = 0;
            handler.sendMessage(msg);
        } else {
            // A null map or a missing result field gives what 1; obj is set only when a message
            // field exists.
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
        Message msg = new Message();
        // Every failure maps to what 2 with no arg1 or obj.
        msg.what = 2;
        handler.sendMessage(msg);
    }

    @Override
    public void onError(int statusCode, String errorMsg, Object... params) {

    }
}

/*
 * Queries duty names for a search key and passes them to a UI handler as a list of strings.
 * loadDuties posts a QueryDuty request, and the ResponseHandler delivers the parsed reply to
 * onResults. what=0 with arg1=1 carries the list, what=1 means data has no List entry, and what=2
 * means a missing result or a request failure. The handler is used without null checks, so it must
 * be non-null.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.feature.QueryDuty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class DutyListParser implements BitmapListener, ResultCallback {

    private String lastDuty = "";

    private ResponseHandler request = new ResponseHandler(this);

    private BitmapResponseHandler responseParser = new BitmapResponseHandler(this);

    private QueryDuty fetchTask = new QueryDuty(this.request);

    private Handler handler;

    public DutyListParser(Handler handler) {
        this.handler = handler;
    }

    public void loadDuties(String text) {
        this.fetchTask.setKey(text);
        this.fetchTask.postAsync();
    }

    @Override
    public void onResults(Map<String, JsonValue> results) {
        // A null map or a missing "result" is reported as a failure, what=2.
        if ((results == null) || (results.get("result") == null)) {
            this.handler.sendEmptyMessage(2);
        } else if ((results != null) && (results.get("data").asMap().get("List") != null)) {
            Message msg = new Message();
            List details = new ArrayList();
            List<Map<String, JsonValue>> aps = results.get("data").asMap().get("List").asList();

            // A null or empty list still counts as success and sends an empty list as obj.
            if (aps != null) {
                int count = aps.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        // Each entry's DUTY field becomes one string, and the strings keep the
                        // server's order.
                        String app = ((JsonValue) ((Map) aps.get(i)).get("DUTY")).asString();
                        System.out.println("duty: " + app);

                        details.add(app);
                    }
                }
            }
            msg.arg1 = 1;
            msg.obj = details;
            msg.what = 0;
            System.out.println("msg: " + msg.what);

            this.handler.sendMessage(msg);
        } else {
            Message msg = new Message();
            msg.what = 1;

            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap, Object[] context) {
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Request failures share what=2 with a missing result.
        this.handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int errorCode, String message, Object[] context) {
    }
}

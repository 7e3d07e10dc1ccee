/*
 * Loads the child features of a feature within an app and delivers them to a UI handler as
 * DeviceEntry objects. loadFeatures sets both ids on a GetChildrenFeatureById request and posts
 * it, and onResults receives the parsed reply. Any reply with a result code gives what=0: arg1=1
 * carries the list and arg1=0 carries the server message. A missing result gives what=1, and a
 * request failure gives what=2.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.feature.GetChildrenFeatureById;
import com.bralevex.sdk.log.Logger2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class FeatureListParser implements BitmapListener, ResultCallback {
    private ResponseHandler request = new ResponseHandler(this);

    private BitmapResponseHandler responseParser = new BitmapResponseHandler(this);

    private GetChildrenFeatureById fetchTask = new GetChildrenFeatureById(this.request);

    private Handler handler;

    public FeatureListParser(Handler handler) {
        this.handler = handler;
    }

    public void loadFeatures(String appId, String featureId) {
        this.fetchTask.setParams(appId, featureId);
        this.fetchTask.postAsync();
    }

    @Override
    public void onResults(Map<String, JsonValue> results) {
        if ((results == null) || (results.get("result") == null)) {
            Message msg = new Message();
            msg.what = 1;
            // The server message, if present, is attached so the UI can show it; otherwise obj
            // stays null.
            if (results != null && results.get("message") != null) {
                msg.obj = results.get("message").asString();
            }
            this.handler.sendMessage(msg);
        } else {
            Message msg = new Message();
            int result = results.get("result").asInt();
            // Only result code 1 counts as success; any other code sends the server message with
            // arg1=0.
            if (result == 1) {
                msg.arg1 = 1;
                List features = new ArrayList();
                // On success the reply must carry a data map; only its List entry is optional.
                JsonValue listValue = results.get("data").asMap().get("List");
                // A missing List entry gives null, which leaves the feature list empty instead of
                // failing.
                List<Map<String, JsonValue>> aps = listValue == null ? null : listValue.asList();
                if (aps != null) {
                    int count = aps.size();
                    if (count > 0) {
                        for (int i = 0; i < count; i++) {
                            DeviceEntry app = new DeviceEntry();
                            app.setCode(((JsonValue) ((Map) aps.get(i)).get("FEATURE_ID")).asString());
                            app.setTitle(((JsonValue) ((Map) aps.get(i)).get("FEATURE_NAME")).asString());
                            app.setRemark(((JsonValue) ((Map) aps.get(i)).get("FEATURE_NOTE")).asString());
                            app.setRegion(((JsonValue) ((Map) aps.get(i)).get("ISGOURP")).asString());
                            features.add(app);
                        }
                    }
                }
                msg.obj = features;
            } else {
                msg.arg1 = 0;
                msg.obj = results.get("message").asString();
            }
            // what=0 is set for both branches, so arg1 is what separates success from refusal.
            msg.what = 0;
            this.handler.sendMessage(msg);
        }
        Logger2.logInfo(this, "onParseOver");
    }

    @Override
    public void onBitmap(Bitmap bitmap, Object[] context) {
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Request failures are reported as what=2.
        this.handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int errorCode, String message, Object[] context) {
    }
}

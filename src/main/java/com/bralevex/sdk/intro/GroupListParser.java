/*
 * Loads a page of top-level groups and hands it to a UI handler as a ListResult, backed by a
 * per-page object cache. loadGroups builds a cache key from the refresh flag, type and page index.
 * It then either answers directly from SdkApplication's stored object or posts a GetTopFeature
 * request whose reply arrives in onResults. Successful network pages are cached unless the load
 * was a forced refresh. Replies use what=0 with arg1=mode and arg2=1 on the last page, what=1 for
 * a missing result, and what=2 for a request failure.
 */
package com.bralevex.sdk.intro;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.common.ListResult;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.feature.GetTopFeature;

import java.util.List;
import java.util.Map;

public final class GroupListParser implements BitmapListener, ResultCallback {
    /**
     * State from the latest loadGroups call; onResults reads it, so each reply is matched against
     * whichever load came last.
     */
    private boolean refresh = false;

    private int mode;

    private String cacheKey = "";

    private String pageIndex = "";

    private String type = "";

    private ResponseHandler request = new ResponseHandler(this);

    private BitmapResponseHandler responseParser = new BitmapResponseHandler(this);

    private GetTopFeature fetchTask = new GetTopFeature(this.request);

    private Handler handler;

    public GroupListParser(Handler handler) {
        this.handler = handler;
    }

    /**
     * The page index is kept for the last-page check. The appId parameter is passed only to the
     * request.
     */
    public void loadGroups(String pageIndex, String pageSize, int mode, boolean forceRefresh, String appId, String type) {
        this.mode = mode;
        this.refresh = forceRefresh;
        this.pageIndex = pageIndex;
        this.type = type;
        // Example: refresh false, type "A" and page "3" give myrelationship_groupslist_false_A_3.
        this.cacheKey = ("myrelationship_groupslist_" + this.refresh + "_" + this.type + "_" + this.pageIndex);

        boolean queryRemote = true;

        // Cached data is only used for a plain (non-refresh) load outside mode 2
        if (mode != 2 && !forceRefresh &&
                SdkApplication.getInstance().hasStoredObject(this.cacheKey)) {
            queryRemote = false;
        }

        if (queryRemote) {
            this.fetchTask.setParams(pageIndex, pageSize, appId, type);
            this.fetchTask.postAsync();
        } else {
            // If a stored key loads as null, the answer is an empty ListResult, and no request is
            // made.
            ListResult result = (ListResult) SdkApplication.getInstance().loadObject(this.cacheKey);
            if (result == null) {
                result = new ListResult();
            }

            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = this.mode;
            // arg2 is 1 when the requested page index equals the page count (the last page) and 2
            // otherwise; for example, page "3" of 3 gives 1.
            if (this.pageIndex.equals(String.valueOf(result.getPageCount()))) {
                msg.arg2 = 1;
            } else {
                msg.arg2 = 2;
            }
            msg.obj = result;
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void onResults(Map<String, JsonValue> results) {
        if ((results == null) || (results.get("result") == null)) {
            Message msg = new Message();
            msg.what = 1;
            this.handler.sendMessage(msg);
        } else {
            int result = results.get("result").asInt();
            Message msg = new Message();
            msg.arg1 = this.mode;
            if (result == 1) {
                ListResult value = new ListResult();
                // On success data.List must be present. Each entry's COUNT becomes the kind,
                // FEATURE_ID the code and FEATURE_NAME the title.
                List<Map<String, JsonValue>> aps = results.get("data").asMap().get("List").asList();
                int count = aps.size();
                if (count > 0) {
                    for (int i = 0; i < count; i++) {
                        DeviceEntry app = new DeviceEntry();

                        app.setKind(((JsonValue) ((Map) aps.get(i)).get("COUNT")).asString());
                        app.setCode(((JsonValue) ((Map) aps.get(i)).get("FEATURE_ID")).asString());
                        app.setTitle(((JsonValue) ((Map) aps.get(i)).get("FEATURE_NAME")).asString());

                        value.getItems().add(app);
                    }
                }
                // Without PageInfo, the page count keeps the ListResult default.
                if (results.get("data").asMap().get("PageInfo") != null) {
                    value.setPageCount(((JsonValue) ((Map) results.get("data").asMap().get("PageInfo").asMap()).get("PageCount")).asInt());
                }
                msg.what = 0;
                msg.obj = value;
                // Unlike the cache path, this path leaves arg2 at 0 instead of 2 when the page is
                // not the last one.
                if (this.pageIndex.equals(String.valueOf(value.getPageCount()))) {
                    msg.arg2 = 1;
                }
                if (value != null) {
                    // Mode 2 first calls deleteOldFiles with the files directory, the current time
                    // and the key prefix without a page index, so the prefix covers every page of
                    // this refresh and type.
                    if (this.mode == 2) {
                        SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(), System.currentTimeMillis(), "myrelationship_groupslist_" +
                                this.refresh + "_" +
                                this.type + "_");
                    }
                    value.setCacheKey(this.cacheKey);
                    // Forced refreshes are not written back, and loadGroups reads the cache only
                    // for non-refresh keys.
                    if (!this.refresh)
                        SdkApplication.getInstance().saveObject(value, this.cacheKey);
                }
            } else {
                // A refusal sends the server message with what=0 and arg1=mode, so receivers tell
                // it from success by the type of obj.
                msg.obj = results.get("message").asString();
                msg.what = 0;
            }
            this.handler.sendMessage(msg);
        }
    }

    @Override
    public void onBitmap(Bitmap bitmap, Object[] context) {
    }

    @Override
    public void onFailure(int errorCode, String message) {
        this.handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int errorCode, String message, Object[] context) {
    }
}

/*
 * Loads one page of the people recorded for an activity and sends a TagList to the Handler. The
 * page comes from the SdkApplication object store or from the server through
 * GetPersonByActivityId. load keeps type, forceRefresh, pageIndex and the activity id (held as
 * category) in fields. onResults reads them later to set arg1, compute arg2, attach the cache key
 * and decide whether to save. Results fetched with forceRefresh are sent but never saved, and
 * forced loads never read the cache.
 */
package com.bralevex.sdk.handler;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.activity.GetPersonByActivityId;
import com.bralevex.sdk.model.TagInfo;
import com.bralevex.sdk.model.TagList;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;

import java.util.List;
import java.util.Map;

/**
 * <p>
 * Description:统计人员信息
 * </p>
 */
public final class StatisticPeopleHandler implements  BitmapListener, ResultCallback {
    /* 强制刷新 */
    private boolean forceRefresh = false;

    private int type;

    private String cacheKey = "";

    private String pageIndex = "";

    private String category = "";
    /* handler */
    private Handler handler;

    private ResponseHandler listener = new ResponseHandler(this);

    private BitmapResponseHandler parser = new BitmapResponseHandler(this);

    private GetPersonByActivityId sender = new GetPersonByActivityId(listener);

    public StatisticPeopleHandler(Handler handler) {
        super();

        this.handler = handler;
    }

    /**
     * @param type
     *            更新标识
     * @param forceRefresh
     *            是否强制刷新
     */
    public void load(String pageIndex, String pageSize, int type, boolean forceRefresh, String activityId) {

        this.type = type;

        this.forceRefresh = forceRefresh;

        this.pageIndex = pageIndex;

        // The activity id is stored as category because it is part of both the cache key and the
        // pruning prefix in onResults.
        this.category = activityId;

        // For example, user "7", activity "1", forceRefresh false and pageIndex "9" give
        // "statistic_people_7_1false_9". Forced and non-forced loads never share a key.
        this.cacheKey = "statistic_people_" + SdkApplication.getUserId() + "_" + category + this.forceRefresh + "_" + this.pageIndex;


        boolean fetch = true;
        // 非强制刷新且有缓存时从缓存获取数据
        if (type != 2 && !forceRefresh	&& SdkApplication.getInstance().hasStoredObject(cacheKey)) {
            fetch = false;
        }
        if (fetch) {
            // The request gets pageIndex, pageSize and the activity id; the user id is used only
            // in the key.
            sender.setValues(pageIndex, pageSize, activityId);
            sender.execute();
        } else {
            TagList cacheList = (TagList) SdkApplication.getInstance().loadObject(cacheKey);
            if (cacheList == null) {
                // A null load becomes an empty TagList, so the reply always carries an obj.
                cacheList = new TagList();
            }
            /* 读取缓存数据并返回到画面 */
            Message msg = new Message();
            msg.what = 0;
            msg.arg1 = this.type;

            // The cache path sets arg2 to 1 when the pageIndex text equals the total, otherwise 2.
            // onResults leaves it at 0 instead of 2.
            if (this.pageIndex.equals(String.valueOf(cacheList.getTotal()))) {
                msg.arg2 = 1;
            } else {
                msg.arg2 = 2;
            }
            msg.obj = cacheList;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onResults(Map<String, JsonValue> results) {
        if (results != null	&& results.get("result") != null) {
            /* 请求是否成功 */
            int code = results.get("result").getInt();
            Message msg = new Message();
            // arg1 echoes the type from the most recent load for every message built in this
            // branch, including a non-1 code.
            msg.arg1 = type;
            // Result code 1 sends the list. Any other code sends a failure message (what 1).
            if (code == 1) {
                // Code 1 requires data with a List entry; the null check below covers only a List
                // whose value yields no list.
                TagList list = new TagList();
                /* 获取人员条目，放入列表中 */
                List<Map<String, JsonValue>> items = results
                        .get("data").getMap()
                        .get("List").getList();

                if (items != null) {
                    int size = items.size();
                    if (size > 0) {
                        for (int i = 0; i < size; i++) {
                            TagInfo tag = new TagInfo();
                            // All four keys (PHOTO_NAME, USER_ID, CN_NAME and STATE) must exist on
                            // each item; each is stored as a string.
                            tag.setTagId(items.get(i).get("PHOTO_NAME").getString());
                            tag.setTagColor(items.get(i).get("USER_ID").getString());
                            tag.setTagName(items.get(i).get("CN_NAME").getString());
                            tag.setTagValue(items.get(i).get("STATE").getString());
                            list.getTags().add(tag);
                        }
                    }

                    /* 获取总页数 */
                    if (results.get("data").getMap().get("PageInfo") != null) {
                        // Without PageInfo the total keeps TagList's initial value, and arg2 is
                        // compared against that value.
                        list.setTotal(results.get("data").getMap()
                                .get("PageInfo").getMap()
                                .get("PageCount").getInt());
                    }


                    msg.what = 0;
                    msg.obj = list;

                    // Example: pageIndex "3" with PageCount 3 gives arg2 1.
                    if (pageIndex.equals(String.valueOf(list.getTotal()))) {
                        msg.arg2 = 1;
                    }

                    if (list != null) {

                        // The pruning prefix stops after forceRefresh and "_", so it spans every
                        // pageIndex for this user and category.
                        if(type == 2){
                            // 清除旧的人员统计缓存
                            SdkApplication.getInstance().deleteOldFiles(SdkApplication.getInstance().getFilesDir(),System.currentTimeMillis(),"statistic_people_"+SdkApplication.getUserId()+"_"+ this.category +this.forceRefresh+"_");
                        }

                        // The key from load is attached even when saving is skipped, so the list
                        // always reports the key it was requested under.
                        list.setCacheKey(cacheKey);

                        // Forced keys contain "true", and load never reads the cache when forced,
                        // so nothing under such a key is written or read by this class.
                        if (!forceRefresh) {
                            SdkApplication.getInstance().saveObject(list, cacheKey);
                        }
                    }
                }
                else {
                    // When the list is absent, what stays 0 but obj is the message text instead of
                    // a TagList, so the receiver must check the obj type.
                    msg.obj = results.get("message").getString();
                    msg.what = 0;

                }

                handler.sendMessage(msg);
            } else {
                // Any result code other than 1 sends what 1 with arg1 set and no obj.
                msg.what = 1;
                handler.sendMessage(msg);
            }
        } else {
            /* 发送远程服务器失败消息 */
            Message msg = new Message();
            // A null reply or one without result also sends what 1, but arg1 stays 0 here.
            msg.what = 1;
            handler.sendMessage(msg);
        }
    }

    @Override
    public void onFailure(int code, String message) {
        // Only what 2 reaches the Handler; the failure code and message are dropped.
        handler.sendEmptyMessage(2);
    }

    @Override
    public void onError(int id, String field, Object... obj) {

    }

    @Override
    public void onBitmap(Bitmap bitmap, Object... obj) {

    }

}

/*
 * Fetches a user's message history, turns each returned record into a ChatMessage, saves it to the
 * local chat database and sends it to the UI handler one at a time. loadNotices records the user
 * id and posts a GetMsgModel request, and the reply arrives in onResults through the
 * ResponseHandler. what=0 marks a server answer: arg1=1 carries a ChatMessage, or a null obj when
 * the list is empty, and arg1=0 carries the server's message text. what=1 means a missing or
 * unreadable result, and what=2 means a request failure.
 */
package com.bralevex.sdk.intro;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.net.callback.ResponseHandler;
import com.bralevex.sdk.net.parse.BitmapListener;
import com.bralevex.sdk.net.parse.BitmapResponseHandler;
import com.bralevex.sdk.net.parse.ResultCallback;
import com.bralevex.sdk.net.parse.ResponseValue.JsonValue;
import com.bralevex.sdk.feature.GetMsgModel;
import com.bralevex.sdk.log.Logger2;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public final class ChatHistoryParser implements BitmapListener, ResultCallback {
    private static final int layoutId = ResourceIds.Layout.activity_notice_detail;

    /**
     * Id from the latest loadNotices call, copied into the speak-to and session ids of every
     * parsed message.
     */
    private String sessionId = "";

    private Context context;

    private ResponseHandler request = new ResponseHandler(this);

    private BitmapResponseHandler responseParser = new BitmapResponseHandler(this);

    private GetMsgModel fetchTask;

    private Handler handler;

    public ChatHistoryParser(Context context, Handler handler) {
        this.fetchTask = new GetMsgModel(this.request);
        this.context = context;
        this.handler = handler;
    }

    public void loadNotices(String userId) {
        // Stored before the request is posted so every parsed message is stamped with this id as
        // both receiver id and session id.
        this.sessionId = userId;
        this.fetchTask.setUserId(userId);
        this.fetchTask.postAsync();
    }

    @Override
    public void onResults(Map<String, JsonValue> results) {
        // A null map or a missing result key is reported as what=1 with no payload.
        if ((results == null) || (results.get("result") == null)) {
            if (this.handler != null) {
                Message msg = new Message();
                msg.what = 1;

                this.handler.sendMessage(msg);
            }

        } else if ((results.get("result").asInt() != 1) || (results.get("data") == null)) {
            // A result code other than 1, or no data, is a refusal; the server's message text goes
            // to the handler with arg1=0.
            if (this.handler != null) {
                Message msg = new Message();
                msg.arg1 = 0;
                msg.obj = results.get("message").asString();
                msg.what = 0;
                this.handler.sendMessage(msg);
            }
        } else {
            try {
                // Any exception while reading records, such as a NullPointerException from a
                // missing field or a failed cast, falls through to the catch below and is reported
                // as what=1.
                ChatDao chatDao = new ChatDao(this.context);
                int count = ((List) results.get("data").asList()).size();
                // An empty data list is a success with nothing to show. One message goes out with
                // arg1=1 and a null obj, and the method returns, which also skips the final log
                // line.
                if ((count == 0) && (this.handler != null)) {
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = null;
                    msg.arg1 = 1;
                    this.handler.sendMessage(msg);
                    return;
                } else {
                    // Each field is read by fetching the data list again, indexing record i and
                    // looking up the server's column name.
                    for (int i = 0; i < count; i++) {
                        Message msg = new Message();
                        ChatMessage chatMessage = new ChatMessage();
                        chatMessage.setContent(new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("CONTEXT")).asString())).toString());
                        chatMessage.setType(new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("CONTEXT_TYPE")).asString())).toString());
                        // The sender id is the signed-in user from SdkApplication, while setUserId
                        // below takes the record's SENDER_USER_ID.
                        chatMessage.setFromUserId(SdkApplication.getUserId());
                        chatMessage.setSection(new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("SECTION")).asString())).toString());
                        chatMessage.setUserId(new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("SENDER_USER_ID")).asString())).toString());
                        chatMessage.setSendStatus(new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("STATE")).asString())).toString());
                        chatMessage.setSenderName(StringUtils.isEmpty(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("SENDER_CN_NAME")).asString()) ? "" : ((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("SENDER_CN_NAME")).asString());

                        // The receiver name prefers the current user's cnName and falls back to
                        // userName when StringUtils.isEmpty accepts cnName.
                        chatMessage.setToUserName(StringUtils.isEmpty(SdkApplication.getInstance().cnName) ? SdkApplication.getInstance().userName : SdkApplication.getInstance().cnName);
                        chatMessage.setPhotoName(new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("SENDER_PHOTO_NAME")).asString())).toString());
                        // LENGTH is read as an int and stored as its decimal text; for example, 12
                        // becomes "12".
                        chatMessage.setDuration(new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("LENGTH")).asInt())).toString());
                        // SECTION_NAME and IN_GROUP are optional, and an absent key is stored as
                        // an empty string. IN_GROUP is stored in its raw form, not as a string
                        // value.
                        chatMessage.setGroupName(((Map) ((List) results.get("data").asList()).get(i)).get("SECTION_NAME") == null ? "" : new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("SECTION_NAME")).asString())).toString());
                        chatMessage.setSpeakToUserId(this.sessionId);
                        chatMessage.setSessionId(this.sessionId);
                        chatMessage.setInGroup(((Map) ((List) results.get("data").asList()).get(i)).get("IN_GROUP") == null ? "" : new StringBuilder(String.valueOf(((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("IN_GROUP")).asRaw())).toString());
                        String createTime = ((JsonValue) ((Map) ((List) results.get("data").asList()).get(i)).get("CREATE_TIME")).asString();
                        // CREATE_TIME is reformatted by StringUtils.formatTime before it is
                        // stored.
                        String time = StringUtils.formatTime(createTime);
                        chatMessage.setState(1);

                        chatMessage.setCreateTime(time);
                        // A random UUID is stored as the remark, so each saved record gets its own
                        // value even when two server records are identical.
                        chatMessage.setRemark(UUID.randomUUID().toString());
                        String key = chatMessage.getSection();
                        if ((key.contains("MULTI-")) || (key.contains("SINBLE-"))) {
                            key.substring(key.indexOf("-") + 1);
                        }
                        // Records are saved and sent only when a handler exists; with no handler
                        // the loop parses each record and stores nothing.
                        if (this.handler != null) {
                            chatDao.saveChat(chatMessage);

                            msg.what = 0;
                            msg.obj = chatMessage;
                            msg.arg1 = 1;
                            this.handler.sendMessage(msg);
                        }
                    }

                }

            } catch (Exception e) {
                if (this.handler != null) {
                    Message msg = new Message();
                    msg.what = 1;

                    this.handler.sendMessage(msg);
                }
                e.printStackTrace();
            }
        }
        Logger2.logInfo(this, "onParseOver");
    }

    @Override
    public void onFailure(int errorCode, String message) {
        // Request failures are reported as what=2, which is separate from parse failures (what=1).
        if (this.handler != null)
            this.handler.sendEmptyMessage(2);
    }

    @Override
    public void onBitmap(Bitmap bitmap, Object[] context) {
    }

    @Override
    public void onError(int errorCode, String message, Object[] context) {
    }
}

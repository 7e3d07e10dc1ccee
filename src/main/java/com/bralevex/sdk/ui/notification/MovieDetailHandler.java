/*
 * Main-thread handler for a detail request started from the notification screen. On what 0 with
 * arg1 0 and a DetailInfo whose memo is VALID, it opens the movie detail screen for result
 * (request 1). The intent carries the info under news, index 1, the activity's pendingTag as
 * notice_id and the summary as uuid. An INVALID memo shows a cancelled message. A null info, any
 * other arg1, and what 1 or 2 show a network message.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.helpself.MovieDetailActivity;

class MovieDetailHandler extends Handler {
    final NotifationActivity activity;

    MovieDetailHandler(NotifationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                if (msg.arg1 == 0) {
                    Intent intent = new Intent(activity, MovieDetailActivity.class);
                    DetailInfo newsInfo = (DetailInfo) msg.obj;
                    // A missing DetailInfo is reported as a network problem, and the intent built
                    // above is dropped.
                    if (newsInfo == null) {
                        activity.showMessage("网络状况不好，请稍后再试!");
                        return;
                    }
                    String memo = newsInfo.getMemo();
                    // 动态未被删除,进行正常操作
                    if ("VALID".equals(memo)) {
                        Bundle mBundle = new Bundle();
                        mBundle.putSerializable("news", newsInfo);
                        intent.putExtra("index", 1);
                        intent.putExtras(mBundle);
                        // arg2 only chooses the read extra: 1 gives "1" and any other value gives
                        // "0". The remaining extras are the same in both branches.
                        if (msg.arg2 == 1) {
                            intent.putExtra("read", "1");
                            intent.putExtra("notice_id", activity.pendingTag);
                            intent.putExtra("uuid", newsInfo.getSummary());
                            intent.putExtra("isComeNotice", true);
                            activity.startActivityForResult(intent, 1);
                        } else {
                            intent.putExtra("read", "0");
                            intent.putExtra("notice_id", activity.pendingTag);
                            intent.putExtra("uuid", newsInfo.getSummary());
                            intent.putExtra("isComeNotice", true);
                            activity.startActivityForResult(intent, 1);

                        }
                    } else {
                        // A memo other than VALID or INVALID, including null, does nothing.
                        if ("INVALID".equals(memo)) {
                            activity.showMessage("该活动已取消了！");
                        }
                    }
                } else {
                    activity.showMessage("网络状况不好，请稍后再试！");
                }
                break;
            }
            // what 1 and 2 share the network message; other what values are ignored.
            case 1:
            case 2:
                activity.showMessage("网络状况不好，请稍后再试！");
                break;
        }
    }
}

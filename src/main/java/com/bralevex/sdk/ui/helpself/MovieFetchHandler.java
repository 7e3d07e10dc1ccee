/*
 * Handles the result of a detail query: on what 0 with arg1 0 it wraps the returned DetailInfo in
 * a Bundle under "activitydetail" and sends it as what 1 to the activity's detailHandler, which
 * draws it. A non-zero arg1 shows the text of msg.obj; what 1 and 2 show a poor-network message.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.DetailInfo;

/**
 * 详情查询回调。
 *
 */
class MovieFetchHandler extends Handler {

    final MovieDetailActivity activity;

    MovieFetchHandler(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgress();
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 0) {
                    DetailInfo activitys = (DetailInfo) msg.obj;
                    // A null body on success is treated as a network problem and stops here.
                    if (activitys == null) {
                        activity.showMessage("网络状况不好，请稍后再试!");
                        return;
                    }
                    try {
                        Message detail = new Message();
                        detail.what = 1;
                        Bundle data = new Bundle();
                        data.putSerializable("activitydetail", activitys);
                        detail.setData(data);
                        activity.detailHandler.sendMessage(detail);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    activity.showMessage(msg.obj.toString());
                }
                break;
            case 1:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            case 2:
                activity.showMessage("网络状况不好，请稍后再试!");
                break;
            default:
                break;
        }
    }
}

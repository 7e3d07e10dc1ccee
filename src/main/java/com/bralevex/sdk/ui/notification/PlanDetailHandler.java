/*
 * Main-thread handler for a plan detail request from the notification screen. On what 0 with arg1
 * 1, it opens the plan detail screen with the PlanItem from msg.obj under works and the activity's
 * TAG under from. Every other arg1, and what 1 or 2, show a network message.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.ui.set.ShowPlanDetailActivity;

class PlanDetailHandler extends Handler {
    final NotifationActivity activity;

    PlanDetailHandler(NotifationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0: {
                // Success here is arg1 1, unlike MovieDetailHandler, which expects 0.
                if (msg.arg1 == 1) {
                    Intent intent = new Intent(activity, ShowPlanDetailActivity.class);
                    PlanItem planInfo = (PlanItem) msg.obj;
                    intent.putExtra("works", planInfo);
                    intent.putExtra("from", NotifationActivity.TAG);
                    // When arg2 is 1, the screen is started for result (request 1) with read "1"
                    // and a notice_id taken from the message data. Otherwise it is started without
                    // a result and without the read extras.
                    if (msg.arg2 == 1) {
                        intent.putExtra("read", msg.arg2 + "");
                        intent.putExtra("notice_id", msg.getData().getString("notice_id"));
                        activity.startActivityForResult(intent, 1);
                    } else {
                        activity.startActivity(intent);
                    }
                } else {
                    activity.showMessage("网络状况不好，请稍后再试！");
                }
                break;
            }

            case 1:
            case 2:
                activity.showMessage("网络状况不好，请稍后再试！");
                break;
        }
    }
}

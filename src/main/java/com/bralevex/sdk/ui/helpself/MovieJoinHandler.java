/*
 * Handles the reply to the join request: on what 0 with arg1 0 it tells the user, relabels the
 * button to review, marks the detail's url as "JOIN" and sets joined and changed; other outcomes
 * show a message.
 */
package com.bralevex.sdk.ui.helpself;

import android.os.Handler;
import android.os.Message;

/**
 * 我要参加回调。
 *
 */
class MovieJoinHandler extends Handler {

    final MovieDetailActivity activity;

    MovieJoinHandler(MovieDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.hideProgress();
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 0) {
                    activity.showMessage("恭喜您，已成功参加此活动!");
                    activity.actionButton.setText("评价");
                    // Writing "JOIN" matches the rule MovieDetailHandler2 uses to set joined.
                    activity.detail.setUrl("JOIN");
                    activity.joined = true;
                    activity.changed = true;

                    // A screen opened from a notice returns at once.
                    if (activity.isComeNotice) {
                        activity.backToCaller();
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

/*
 * Reports the outcome of leaving a group on MyRelationShipGroupActivity, dismissing progress first
 * for every message. For what 0 with arg1 1, it shows a success toast, reloads page 1 of the list
 * and finishes the screen. Otherwise it shows msg.obj as the error text.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class QuitGroupHandler extends Handler {
    final MyRelationShipGroupActivity activity;

    QuitGroupHandler(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        activity.dismissProgress();
        switch (msg.what) {
            case 0:
                if (msg.arg1 == 1) {
                    activity.showToast("成功退出圈子！");
                    activity.requestGroupList(1,
                            activity.listHandler, 2, activity.groupCode, false, "");
                    // Passes 7, the request code GroupItemClickListener uses, together with the
                    // group code.
                    activity.finishWithResultAndUuid(7, activity.intent, activity.groupCode);
                } else {
                    // msg.obj must be non-null here, since toString is called on it.
                    String str = msg.obj.toString();
                    activity.showMessage(str);
                }
                break;
            default:
                break;
        }
    }
}

/*
 * Reacts to the result of a plan operation on the thread that created it: it dismisses the
 * activity's tip dialog, makes the last clicked view clickable again, then shows a failure, server
 * or success message. On success it forwards message 0 to the adapter's handler.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.os.Message;

class ResultHandler extends Handler {
    final PlanChildAdapter owner;

    ResultHandler(PlanChildAdapter planChildAdapter) {
        super();
        owner = planChildAdapter;
    }

    @Override
    public void handleMessage(Message msg) {
        owner.activity.dismissTipDialog();
        // Needs onClick to have set clickedView before any message is handled.
        owner.clickedView.setClickable(true);
        switch (msg.what) {
            case 1:
            case 2:
                // Both what values 1 and 2 show the same network failure text; unknown values only
                // get the reset above.
                owner.activity.showMessage("操作失败,可能是网络原因!");
                break;
            case 0:
                // arg1 of 1 means msg.obj carries text to show, so obj must be non-null in that
                // case.
                if (msg.arg1 == 1) {
                    String m = msg.obj.toString();
                    owner.activity.showMessage(m);
                } else {
                    String operation = msg.getData().getString(
                            "operation");
                    "".equals(operation);
                    owner.activity.showToast("操作成功!");
                    // Needs setHandler to have supplied a handler, since it is called without a
                    // null check.
                    owner.handler.sendEmptyMessage(0);
                }
                break;
            default:
                break;
        }
    }
}

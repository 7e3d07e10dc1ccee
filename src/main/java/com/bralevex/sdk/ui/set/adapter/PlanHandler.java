/*
 * Handles the reply to a plan state request from PlanAdapter: it closes the host's wait dialog,
 * re-enables the tapped view, then reports the outcome.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.os.Handler;
import android.os.Message;

class PlanHandler extends Handler {
    final PlanAdapter owner;
    PlanHandler(PlanAdapter owner){
        this.owner=owner;
    }
    public void handleMessage(Message message) {
        owner.host.dismissTipDialog();
        owner.clickedView.setClickable(true);

        switch (message.what) {
            case 0:
                // When arg1 is 1, obj holds a message shown as is; any other arg1 shows a toast
                // and passes empty message 0 to the adapter's handler.
                if (message.arg1 == 1) {
                    owner.host.showMessage(message.obj.toString());
                } else {
                    String operation = message.getData().getString("operation");
                    if ("".equals(operation)) {
                    }
                    owner.host.showToast("");
                    owner.handler.sendEmptyMessage(0);
                }
                break;
            case 1:
            case 2:
                owner.host.showMessage("操作失败,可能是网络原因!");
                break;
        }
    }
}

/*
 * Reloads both lists in WorkPlanActivity: page 1 of the create list through deviceHandler and of
 * the work list through workHandler. what 0 and 1 differ only in the order of the two loads, and
 * other values do nothing.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class WorkPlanReloadHandler extends Handler {
    final WorkPlanActivity activity;

    WorkPlanReloadHandler(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                activity.loadCreateList(1, activity.deviceHandler, 2, "", false, "");
                activity.loadWorkList(1, activity.workHandler, 2, "", false, "");
                break;
            // This case has no break and falls into the default, which does nothing.
            case 1:
                activity.loadWorkList(1, activity.workHandler, 2, "", false, "");
                activity.loadCreateList(1, activity.deviceHandler, 2, "", false, "");
            default:
                break;
        }
    }
}

/*
 * Starts leaving the current group: it shows a progress dialog, then runs
 * HandlerTwoStringTaskRelay with the user id and group code, reporting to activity.messageHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.HandlerTwoStringTaskRelay;

class QuitGroupClickListener implements View.OnClickListener {
    final MyRelationShipGroupActivity activity;

    QuitGroupClickListener(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        HandlerTwoStringTaskRelay relay = new HandlerTwoStringTaskRelay(activity.messageHandler);
        activity.showProgress("正在退出...");
        relay.execute(SdkApplication.getUserId(), activity.groupCode);
    }
}

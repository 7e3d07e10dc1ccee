/*
 * Opens PlanChildGroupActivity for a result, passing "MY_STAFF" as both groupCode and uuid, a
 * fixed group name, and staff set to true.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;

class MyStaffClickListener implements View.OnClickListener {
    final WorkPlanActivity activity;

    MyStaffClickListener(WorkPlanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(activity, PlanChildGroupActivity.class);
        intent.putExtra("groupCode", "MY_STAFF");
        intent.putExtra("uuid", "MY_STAFF");
        intent.putExtra("groupName", "我的下级");
        intent.putExtra("staff", true);
        // Request code 7 is the same one WorkPlanTitleClickListener uses.
        activity.startActivityForResult(intent, 7);
    }
}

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
        // Opens the child-group screen for the fixed MY_STAFF key, passed as both groupCode and
        // uuid, with staff set to true. It uses the same request code 7 as the title click.
        Intent intent2 = new Intent(activity, PlanChildGroupActivity.class);
        intent2.putExtra("groupCode", "MY_STAFF");
        intent2.putExtra("uuid", "MY_STAFF");
        intent2.putExtra("groupName", "我的下级");
        intent2.putExtra("staff", true);
        activity.startActivityForResult(intent2, 7);
    }
}

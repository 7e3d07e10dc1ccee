/*
 * Starts a member search within the current group. With non-empty search text, it adds the
 * selected members to members and opens the group search screen for result (request 7). It passes
 * the group code (also as uuid), the group name, the search text and the member list under
 * offer_people.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class GroupSearchClickListener implements View.OnClickListener {
    final RecommendChildGroupActivity activity;

    GroupSearchClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty input only shows a message and opens nothing.
        if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
            activity.showMessage("请输入要查找的人员名称!");
            return;
        }
        // addAll appends selectedMembers to members on every click, with no check for duplicates.
        activity.members.addAll(activity.selectedMembers);
        Log.d("mGroups", activity.members.size() + "");
        Intent intent = new Intent();
        intent.setClass(activity,
                RecommendGroupSearchActivity.class);
        intent.putExtra("groupCode", activity.groupCode);
        intent.putExtra("uuid", activity.groupCode);
        intent.putExtra("groupName", activity.groupName);
        intent.putExtra("searchName",
                activity.searchEdit.getText().toString());
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("mGroups",
                (Serializable) activity.members);
        intent.putExtra("offer_people", mBundle);
        activity.startActivityForResult(intent,
                7);
    }
}

package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class RecommendChildSelfGroupSearchClickListener implements View.OnClickListener {

    final RecommendChildSelfGroupActivity activity;

    RecommendChildSelfGroupSearchClickListener(RecommendChildSelfGroupActivity paramActivity) {
        this.activity = paramActivity;
    }

    @Override
    public void onClick(View v) {
        // An empty search box shows a prompt and launches nothing.
        if (StringUtils.isEmpty(activity.searchEdit.getText().toString()))
            activity.showMessage("请输入要查找的人员名称!");
        else {
            // Current selections are merged into members, so the search screen receives them under
            // mGroups.
            activity.members.addAll(activity.selectedMembers);
            Intent localIntent = new Intent();
            localIntent.setClass(activity, RecommendGroupSearchActivity.class);
            localIntent.putExtra("groupCode", activity.groupCode);
            // uuid carries the group code as well.
            localIntent.putExtra("uuid", activity.groupCode);
            localIntent.putExtra("groupName", activity.groupName);
            localIntent.putExtra("searchName", activity.searchEdit.getText().toString());
            Bundle localBundle = new Bundle();
            localBundle.putSerializable("mGroups", (Serializable) activity.members);
            localIntent.putExtra("offer_people", localBundle);
            // Request code 7 marks the search result when it comes back.
            activity.startActivityForResult(localIntent, 7);
        }
    }

}

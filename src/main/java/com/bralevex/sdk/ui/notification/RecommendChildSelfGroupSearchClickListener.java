/*
 * Opens the group search screen for the typed name, or shows a prompt when the search box is
 * empty. Before launching, the selected members are added to the member list. That list is sent in
 * an "offer_people" bundle along with the group code (also passed as "uuid"), the group name and
 * the search text. Request code 7 identifies the result.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class RecommendChildSelfGroupSearchClickListener implements View.OnClickListener {

    final RecommendChildSelfGroupActivity activity;

    RecommendChildSelfGroupSearchClickListener(RecommendChildSelfGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (StringUtils.isEmpty(activity.searchEdit.getText().toString()))
            activity.showMessage("请输入要查找的人员名称!");
        else {
            // The selection is merged into members, so the search screen receives both lists as
            // one.
            activity.members.addAll(activity.selectedMembers);
            Intent intent = new Intent();
            intent.setClass(activity, RecommendGroupSearchActivity.class);
            intent.putExtra("groupCode", activity.groupCode);
            intent.putExtra("uuid", activity.groupCode);
            intent.putExtra("groupName", activity.groupName);
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable) activity.members);
            intent.putExtra("offer_people", bundle);
            activity.startActivityForResult(intent, 7);
        }
    }

}

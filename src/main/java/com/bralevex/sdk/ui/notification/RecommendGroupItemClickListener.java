/*
 * Sends a tap on a group list row to the matching screen, passing the activity's groups list as
 * "offer_people". The ItemInfo comes from the row's tag or from its content label. Only top
 * entries act: a checked one shows a toast, and an unchecked one opens a screen. The contact
 * screen (request 4) is for "LOCALCONTACT", the child group screen (request 5) for other entries
 * without a creator, and the self group screen (request 6) for entries that have one.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

/**
 * 点击分组列表条目时的处理类
 *
 */
class RecommendGroupItemClickListener implements AdapterView.OnItemClickListener {

    final RecommendGroupActivity activity;

    RecommendGroupItemClickListener(RecommendGroupActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        if (position == 0 || view == activity.footerView)
            return;
        ItemInfo item;
        // Rows that are a bare TextView carry the ItemInfo directly; others carry it on the
        // Id.content_002 label.
        if (view instanceof TextView) {
            item = (ItemInfo) view.getTag();
        } else {
            TextView label = (TextView) view
                    .findViewById(Id.content_002);
            item = (ItemInfo) label.getTag();
        }
        if (item == null)
            return;

        // 分组编码不是大于 -2 的数字时才可进入该分组
        boolean top = (StringUtils.toInt(item.getGroupCode(), -2) <= -2);
        // Takes the text after the first hyphen as the shown name: "X-Y" and "Y" both give "Y",
        // and "X-Y-Z" gives "Y". An empty name yields one empty part, so gName is "".
        String[] strings;
        if (StringUtils.isEmpty(item.getGroupName()))
            strings = "".split("-");
        else
            strings = item.getGroupName().split("-");
        String gName = "";
        if (strings.length == 1)
            gName = strings[0];
        else if (strings.length > 1)
            gName = strings[1];
        if (top) {
            CheckBox cb = (CheckBox) view.findViewById(Id.cb_check);
            // A checked box means every member of the group is already selected, so the tap stops
            // at the toast.
            if (cb.isChecked()) {
                Toast.makeText(activity,
                        "您已经选择了该组的所有成员了", Toast.LENGTH_LONG)
                        .show();
            } else {
                // A creator id marks a user-created group; without one, the group code decides
                // between contacts and a child group.
                if (StringUtils.isEmpty(item.getCreateUserId())) {
                    if (item.getGroupCode().equals("LOCALCONTACT")) {
                        // 联系人
                        Intent intent = new Intent(activity, RecommendContactPhoneActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups",
                                (Serializable) activity.groups);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 4);
                    } else {
                        // Writes "5" to standard output when the child group branch is taken; "6"
                        // marks the self group branch below.
                        System.out.println("5");
                        Intent intent = new Intent();
                        intent.setClass(activity, RecommendChildGroupActivity.class);
                        intent.putExtra("groupCode", item.getGroupCode());
                        intent.putExtra("uuid", item.getGroupCode());
                        intent.putExtra("groupName", gName);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable) activity.groups);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 5);
                    }
                } else {
                    System.out.println("6");
                    // 群
                    Intent intent = new Intent();
                    intent.setClass(activity, RecommendChildSelfGroupActivity.class);
                    intent.putExtra("groupCode", item.getGroupCode());
                    intent.putExtra("uuid", item.getGroupCode());
                    intent.putExtra("groupName", gName);
                    intent.putExtra("createUserId", item.getCreateUserId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) activity.groups);
                    intent.putExtra("offer_people", bundle);
                    activity.startActivityForResult(intent, 6);
                }
            }
        }

    }
}

/*
 * Sends a tap on a group list row to the screen for that entry, passing the current member list
 * along. The row's ItemInfo comes from a view tag. Only entries that pass the top check lead
 * anywhere, and a checked row just shows a toast. Entries without a creator open the contact
 * screen for "LOCALCONTACT" or the child group screen otherwise. Entries with a creator open the
 * self group screen. Request codes 4, 5 and 6 tell these results apart.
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
class RecommendContactPhoneItemClickListener implements AdapterView.OnItemClickListener {

    final RecommendContactPhoneActivity activity;

    RecommendContactPhoneItemClickListener(RecommendContactPhoneActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> adapterView, View view,
                            int position, long id) {
        if (position == 0 || view == activity.footerView)
            return;
        ItemInfo item;
        // A plain TextView row holds the ItemInfo in its own tag; other rows keep it on the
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
        // The display name keeps the second hyphen-separated part: "A-B" gives "B", "B" gives "B",
        // and "A-B-C" still gives "B". An empty name splits into one empty string, so gName stays
        // "".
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
            // A checked box means the whole group is already chosen, so no screen opens.
            if (cb.isChecked()) {
                Toast.makeText(activity,
                        "您已经选择了该组的所有成员了", Toast.LENGTH_LONG)
                        .show();
            } else {
                // An empty creator id splits built-in entries from user-created ones, which go to
                // the self group screen with the creator id.
                if (StringUtils.isEmpty(item.getCreateUserId())) {
                    if (item.getGroupCode().equals("LOCALCONTACT")) {
                        // 联系人
                        Intent intent = new Intent(activity, RecommendContactPhoneActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable) activity.members);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 4);
                    } else {
                        Intent intent = new Intent();
                        intent.setClass(activity, RecommendChildGroupActivity.class);
                        intent.putExtra("groupCode", item.getGroupCode());
                        intent.putExtra("uuid", item.getGroupCode());
                        intent.putExtra("groupName", gName);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable) activity.members);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 5);
                    }
                } else {
                    // 群
                    Intent intent = new Intent();
                    intent.setClass(activity, RecommendChildSelfGroupActivity.class);
                    intent.putExtra("groupCode", item.getGroupCode());
                    intent.putExtra("uuid", item.getGroupCode());
                    intent.putExtra("groupName", gName);
                    intent.putExtra("createUserId", item.getCreateUserId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable) activity.members);
                    intent.putExtra("offer_people", bundle);
                    activity.startActivityForResult(intent, 6);
                }
            }
        }

    }
}

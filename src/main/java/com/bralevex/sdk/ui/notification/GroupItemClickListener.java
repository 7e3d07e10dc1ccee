/*
 * Handles taps on rows of the child group list. It reads the ItemInfo tagged on the row and
 * decides from its code whether the row is a group. For an unchecked group it opens the next
 * screen for result, passing the activity's current members under offer_people. Local contacts
 * open the contact phone screen (request 4), groups without a creator open another child group
 * screen (request 5), and groups with a creator open the self group screen (request 6). Taps on
 * the header, the footer, rows without data and non-group rows do nothing.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class GroupItemClickListener implements AdapterView.OnItemClickListener {
    final RecommendChildGroupActivity activity;

    GroupItemClickListener(RecommendChildGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // 如果点击头部和底部则无效果
        if (position == 0 || view == activity.footerView)
            return;
        // A row is either the TextView carrying the tag itself, or a layout whose content_002
        // TextView carries it.
        ItemInfo newsInfo = null;
        if (view instanceof TextView) {
            newsInfo = (ItemInfo) view.getTag();
        } else {
            TextView textView = (TextView) view
                    .findViewById(ResourceIds.Id.content_002);
            newsInfo = (ItemInfo) textView.getTag();
        }
        // 以防数据为空
        if (newsInfo == null)
            return;
        // A code that parses to a number above -2 marks a non-group row, for example a code of 15.
        // Any code for which parseInt yields -2, its default, counts as a group.
        boolean isGroup = StringUtils.parseInt(newsInfo.getCode(), -2) > -2 ? false
                : true;
        String[] roles = null;
        // The name is split on '-'. With two or more parts, the second part is the group name; a
        // single part is used whole. For example, "a-b-c" gives "b" and "abc" gives "abc". An
        // empty name splits into one empty string, so groupName stays empty.
        if (StringUtils.isEmpty(newsInfo.getName())) {
            roles = "".split("-");
        } else {
            roles = newsInfo.getName().split("-");
        }
        String groupName = "";// 组的名称
        if (roles.length == 1) {
            groupName = roles[0];
        } else if (roles.length > 1) {
            groupName = roles[1];
        }
        if (isGroup) {
            // 组
            CheckBox checkbox = (CheckBox) view
                    .findViewById(ResourceIds.Id.cb_check);
            // A checked group already has all its members selected, so the tap only shows a toast
            // and opens nothing.
            if (checkbox.isChecked()) {
                // 如果选中了，那么点击之后，直接提示
                Toast.makeText(activity, "您已经选择了该组的所有成员了",
                        Toast.LENGTH_LONG).show();
                return;
            }

            // 创建者id为空：本地联系人或普通组；否则为自建组
            if (StringUtils.isEmpty(newsInfo.getCreateUserId())) {
                // getCode() is dereferenced here, so a group row without a creator must have a
                // non-null code.
                if (newsInfo.getCode().equals("LOCALCONTACT")) {
                    // 是本地联系人，直接进入
                    Intent intent = new Intent(activity,
                            RecommendContactPhoneActivity.class);
                    intent.putExtra("groupName", groupName);
                    Bundle mBundle = new Bundle();
                    // The members list is cast to Serializable, so its runtime type must be
                    // serializable for the Bundle to carry it.
                    mBundle.putSerializable("mGroups",
                            (Serializable) activity.members);
                    intent.putExtra("offer_people", mBundle);
                    // Each target screen gets its own request code (4, 5 or 6), so the returned
                    // results can be told apart.
                    activity.startActivityForResult(intent, 4);
                } else {
                    Intent intent = new Intent();
                    intent.setClass(activity, RecommendChildGroupActivity.class);
                    // The group code is sent twice, as groupCode and as uuid.
                    intent.putExtra("groupCode", newsInfo.getCode());
                    intent.putExtra("uuid", newsInfo.getCode());
                    intent.putExtra("groupName", groupName);
                    Bundle mBundle = new Bundle();
                    mBundle.putSerializable("mGroups",
                            (Serializable) activity.members);
                    intent.putExtra("offer_people", mBundle);
                    activity.startActivityForResult(
                            intent,
                            5);
                }
            } else {
                Intent intent = new Intent();
                intent.setClass(activity, RecommendChildSelfGroupActivity.class);
                intent.putExtra("groupCode", newsInfo.getCode());
                intent.putExtra("uuid", newsInfo.getCode());
                intent.putExtra("groupName", groupName);
                // Only this branch passes createUserId, because only here is it non-empty.
                intent.putExtra("createUserId", newsInfo.getCreateUserId());
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("mGroups",
                        (Serializable) activity.members);
                intent.putExtra("offer_people", mBundle);
                activity.startActivityForResult(
                        intent,
                        6);
            }
        }
    }
}

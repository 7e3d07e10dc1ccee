/*
 * Opens the level below a tapped group row. The LOCALCONTACT code opens the local contacts screen,
 * and any other code opens a new PlanChildGroupActivity for that group. Rows without a tagged
 * ItemInfo, or whose page id is empty or "0", do nothing.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.talk.GroupContainer.LocalContanctsActivity;

class PlanChildGroupItemClickListener implements AdapterView.OnItemClickListener {
    final PlanChildGroupActivity activity;

    PlanChildGroupItemClickListener(PlanChildGroupActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int positon, long id) {
        // Position 0 and the footer row are ignored.
        if (positon == 0 || view == activity.footerView) {
            return;
        }

        ItemInfo info = null;
        // The ItemInfo is tagged on the row itself when the row is a bare TextView, and otherwise
        // on its content_002 child.
        if (view instanceof TextView) {
            info = (ItemInfo)view.getTag();
        }
        else {
            info = (ItemInfo)((TextView)view.findViewById(ResourceIds.Id.content_002)).getTag();
        }

        if (info == null)
            return;

        String[] str;
        if (StringUtils.isEmpty(info.getName())) {
            // An empty name splits to one empty string, which gives an empty group name.
            str = "".split("-");
        }
        else {
            str = info.getName().split("-");
        }
        String groupName = "";
        // The second dash-separated part is used when there is one. "A-B-C" gives "B" and "-A"
        // gives "A". "A-" gives "A" because split drops trailing empty parts.
        if (str.length == 1) {
            groupName = str[0];
        }
        else if (str.length > 1) {
            groupName = str[1];
        }

        if ("0".equals(info.getPageId()) || StringUtils.isEmpty(info.getPageId())) {// 0-没有下级
            
            return;
        }

        // getCode() must be non-null here. Any other uuid opens this activity again, using the
        // uuid as the group code.
        if (info.getCode().equals("LOCALCONTACT")) {

            Intent intent = new Intent(activity, LocalContanctsActivity.class);
            intent.putExtra("uuid", info.getCode());
            activity.startActivity(intent);

        }
        else {
            // The code is passed as both groupCode and uuid, and staff is set to true.
            Intent intent = new Intent();
            intent.setClass(activity, PlanChildGroupActivity.class);
            intent.putExtra("groupCode", info.getCode());
            intent.putExtra("uuid", info.getCode());
            intent.putExtra("groupName", groupName);
            intent.putExtra("staff", true);
            activity.startActivity(intent);
        }
    }

}

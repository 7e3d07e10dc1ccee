/*
 * Opens a child group screen when a row of the group list is tapped. It reads the row's ItemInfo
 * from a view tag and skips rows that do not pass the group-code check. It then starts another
 * MyRelationShipGroupActivity for a result with request code 7, the same number QuitGroupHandler
 * passes when it finishes.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.common.StringUtils;

class GroupItemClickListener implements
        android.widget.AdapterView.OnItemClickListener {
    final MyRelationShipGroupActivity activity;

    GroupItemClickListener(MyRelationShipGroupActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Position 0 and the footer row carry no group, so taps on them do nothing.
        if (position == 0 || view == activity.footerView) {
            return;
        }
        ItemInfo e;
        // The ItemInfo is the tag of the row itself when the row is a TextView, otherwise the tag
        // of its content_002 TextView; a null tag ends the click at the next check.
        if (view instanceof TextView) {
            e = (ItemInfo) view.getTag();
        } else {
            TextView textView = (TextView) view
                    .findViewById(ResourceIds.Id.content_002);
            e = (ItemInfo) textView.getTag();
        }
        if (e == null) {
            return;
        }
        // Only a group code that StringUtils.compareNumeric ranks at -2 or below against -2 is
        // opened; any higher result returns without navigating.
        if (StringUtils.compareNumeric(e.getGroupCode(), -2) > -2){
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, MyRelationShipGroupActivity.class);
        intent.putExtra("groupCode", e.getGroupCode());
        intent.putExtra("groupName", e.getGroupName());
        // uuid repeats the group code, so the child screen receives it under both keys.
        intent.putExtra("uuid", e.getGroupCode());
        activity.startActivityForResult(intent, 7);
    }
}

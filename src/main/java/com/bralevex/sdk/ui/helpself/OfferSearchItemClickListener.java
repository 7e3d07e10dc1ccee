/*
 * Handles taps on rows of OfferGroupSearchActivity's result list and opens a drill-down screen for
 * a tapped, unchecked group. It reads the row's ItemInfo from a view tag, treats the entry as a
 * group unless its code converts to a number above -2, and derives a label from the name.
 * LOCALCONTACT opens the contact-phone screen with code 4; any other group opens
 * OfferChildSelfGroupActivity, with code 5 when it has no creator and code 6 when it has one. Each
 * screen gets selectedGroups in an offer_people bundle.
 */
package com.bralevex.sdk.ui.helpself;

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

class OfferSearchItemClickListener implements AdapterView.OnItemClickListener
{
    final OfferGroupSearchActivity activity;

    OfferSearchItemClickListener(OfferGroupSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        if(position == 0 || view == activity.footerView)
            return;
        ItemInfo item;
        // A bare TextView row carries the item in its own tag; any other row keeps it on its
        // content_002 TextView.
        if(view instanceof TextView)
            item = (ItemInfo)view.getTag();
        else
            item = (ItemInfo)((TextView)view.findViewById(ResourceIds.Id.content_002)).getTag();
        if(item != null)
        {
            boolean isGroup = true;
            // -2 is the fallback given to toInt, so a non-numeric code such as LOCALCONTACT stays
            // a group, while "15" turns the entry into a non-group that gets no action.
            if(StringUtils.toInt(item.getGroupCode(), -2) > -2)
                isGroup = false;
            String array[];
            // An empty name is split as "", which gives one empty element and so an empty label.
            if(StringUtils.isEmpty(item.getGroupName()))
                array = "".split("-");
            else
                array = item.getGroupName().split("-");
            String groupLabel;
            // For example, "X-Y" gives the label "Y" and "Solo" gives "Solo"; only a name of
            // dashes such as "-" splits to zero parts and falls back to "".
            if(array.length == 1)
                groupLabel = array[0];
            else
            if(array.length > 1)
                groupLabel = array[1];
            else
                groupLabel = "";
            if(isGroup)
                if(((CheckBox)view.findViewById(ResourceIds.Id.cb_check)).isChecked())
                {
                    Toast toast = Toast.makeText(activity, "\u60A8\u5DF2\u7ECF\u9009\u62E9\u4E86\u8BE5\u7EC4\u7684\u6240\u6709\u6210\u5458\u4E86", Toast.LENGTH_LONG);
                    toast.show();
                } else
                if(StringUtils.isEmpty(item.getCreateUserId()))
                {
                    // Without a creator, LOCALCONTACT picks the contact-phone screen and every
                    // other code picks the same screen class that the creator branch uses.
                    if(item.getGroupCode().equals("LOCALCONTACT"))
                    {
                        Intent intent = new Intent(activity, OfferContactPhoneActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 4);
                    } else
                    {
                        // Unlike OfferGroupItemClickListener2, this branch opens
                        // OfferChildSelfGroupActivity rather than OfferChildGroupActivity, and
                        // keeps request code 5 with no createUserId extra.
                        Intent intent = new Intent();
                        intent.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent.putExtra("groupCode", item.getGroupCode());
                        intent.putExtra("uuid", item.getGroupCode());
                        intent.putExtra("groupName", groupLabel);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 5);
                    }
                } else
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, OfferChildSelfGroupActivity.class);
                    intent.putExtra("groupCode", item.getGroupCode());
                    intent.putExtra("uuid", item.getGroupCode());
                    intent.putExtra("groupName", groupLabel);
                    // Only this branch adds createUserId, and request code 6 separates its result
                    // from the code-5 branch.
                    intent.putExtra("createUserId", item.getCreateUserId());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                    intent.putExtra("offer_people", bundle);
                    activity.startActivityForResult(intent, 6);
                }
        }
    }
}

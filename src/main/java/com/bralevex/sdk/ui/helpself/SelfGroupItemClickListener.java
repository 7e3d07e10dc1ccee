/*
 * Handles taps on rows of OfferChildSelfGroupActivity and opens the screen for a tapped group. It
 * reads the row's ItemInfo tag and decides whether the row is a group. It then picks one of three
 * activities from the code and creator id. Each launch carries the current selectedGroups in an
 * "offer_people" Bundle and uses request code 4, 5 or 6, so the returning screen can be told
 * apart.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class SelfGroupItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final OfferChildSelfGroupActivity activity;

    SelfGroupItemClickListener(OfferChildSelfGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Taps at position 0 and on the footer view are ignored.
        if(position != 0 && view != activity.footerView)
        {
            com.bralevex.sdk.common.ItemInfo item;
            String array[];
            String groupLabel;
            boolean isGroup;
            // A row that is a plain TextView holds the tag itself. Otherwise the tag is read from
            // its content_002 TextView.
            if(view instanceof TextView)
                item = (com.bralevex.sdk.common.ItemInfo)view.getTag();
            else
                item = (com.bralevex.sdk.common.ItemInfo)((TextView)view.findViewById(com.bralevex.sdk.R.id.content_002)).getTag();
            if(item != null)
            {
                // A code that StringUtils.parseInt turns into -1 or more is not a group. A result
                // of -2, the default given, or less marks a group. For example, "7" is not a
                // group.
                if(StringUtils.parseInt(item.getCode(), -2) > -2)
                    isGroup = false;
                else
                    isGroup = true;
                // The display name is the part after the first "-". For example, "Dept-Sales"
                // gives "Sales" and "a-b-c" gives "b". A name with no "-" is used whole. An empty
                // name splits to one empty element, so groupLabel becomes "".
                if(StringUtils.isEmpty(item.getName()))
                    array = "".split("-");
                else
                    array = item.getName().split("-");
                if(array.length == 1)
                    groupLabel = array[0];
                else
                if(array.length > 1)
                    groupLabel = array[1];
                else
                    groupLabel = "";
                // Rows that are not groups do nothing. A group that is already checked only shows
                // a long toast and launches nothing.
                if(isGroup)
                    if(((CheckBox)view.findViewById(com.bralevex.sdk.R.id.cb_check)).isChecked())
                    {
                        Toast.makeText(activity, "\u60a8\u5df2\u7ecf\u9009\u62e9\u4e86\u8be5\u7ec4\u7684\u6240\u6709\u6210\u5458\u4e86", Toast.LENGTH_LONG).show();
                    } else
                    {
                        // Groups without a creator id return from inside this branch, so the
                        // self-group launch below runs only for groups that have one.
                        if(StringUtils.isEmpty(item.getCreateUserId()))
                        {
                            // The code "LOCALCONTACT" opens OfferContactPhoneActivity with request
                            // code 4. Other codes open OfferChildGroupActivity with request code
                            // 5.
                            if(item.getCode().equals("LOCALCONTACT"))
                            {
                                Intent intent = new Intent(activity, OfferContactPhoneActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                                intent.putExtra("offer_people", bundle);
                                activity.startActivityForResult(intent, 4);
                            } else
                            {
                                Intent intent = new Intent();
                                intent.setClass(activity, OfferChildGroupActivity.class);
                                intent.putExtra("groupCode", item.getCode());
                                intent.putExtra("uuid", item.getCode());
                                intent.putExtra("groupName", groupLabel);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                                intent.putExtra("offer_people", bundle);
                                activity.startActivityForResult(intent, 5);
                            }
                            return;
                        }
                        // A group with a creator id opens another OfferChildSelfGroupActivity with
                        // request code 6 and passes that id as "createUserId".
                        Intent intent = new Intent();
                        intent.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent.putExtra("groupCode", item.getCode());
                        intent.putExtra("uuid", item.getCode());
                        intent.putExtra("groupName", groupLabel);
                        intent.putExtra("createUserId", item.getCreateUserId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                        intent.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent, 6);
                    }
            }
        }
    }
}

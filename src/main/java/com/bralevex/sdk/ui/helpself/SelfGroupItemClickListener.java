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

/**
 * Opens a sub-picker for the tapped group row. It carries the current selection so the next screen
 * starts from it.
 */
class SelfGroupItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    final OfferChildSelfGroupActivity activity;

    SelfGroupItemClickListener(OfferChildSelfGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l)
    {
        // Position 0 and the footer view are not group rows and are ignored.
        if(i != 0 && view != activity.footerView)
        {
            com.bralevex.sdk.common.ItemInfo iteminfo;
            String as[];
            String s;
            boolean flag;
            // A plain TextView row holds the ItemInfo as its own tag. Other layouts keep it on the
            // content_002 child.
            if(view instanceof TextView)
                iteminfo = (com.bralevex.sdk.common.ItemInfo)view.getTag();
            else
                iteminfo = (com.bralevex.sdk.common.ItemInfo)((TextView)view.findViewById(com.bralevex.sdk.R.id.content_002)).getTag();
            if(iteminfo != null)
            {
                // A code that parses above -2 marks a row that opens nothing. -2 is the default
                // given to parseInt, so a code that yields -2 or less leads to a sub-picker.
                if(StringUtils.parseInt(iteminfo.getCode(), -2) > -2)
                    flag = false;
                else
                    flag = true;
                // The display name is the part after the first "-". For example, "Dept-Sales"
                // gives "Sales" and "a-b-c" gives "b". A name with no "-" is used whole. An empty
                // name splits to one empty element, so s becomes "".
                if(StringUtils.isEmpty(iteminfo.getName()))
                    as = "".split("-");
                else
                    as = iteminfo.getName().split("-");
                if(as.length == 1)
                    s = as[0];
                else
                if(as.length > 1)
                    s = as[1];
                else
                    s = "";
                // A checked row already has every member chosen, so only a toast is shown and
                // nothing opens.
                if(flag)
                    if(((CheckBox)view.findViewById(com.bralevex.sdk.R.id.cb_check)).isChecked())
                    {
                        Toast.makeText(activity, "\u60a8\u5df2\u7ecf\u9009\u62e9\u4e86\u8be5\u7ec4\u7684\u6240\u6709\u6210\u5458\u4e86", Toast.LENGTH_LONG).show();
                    } else
                    {
                        // Groups without a creator id open the phone contacts picker for
                        // LOCALCONTACT (request 4) or the child group picker (request 5). Groups
                        // with one reopen this activity for that group (request 6).
                        if(StringUtils.isEmpty(iteminfo.getCreateUserId()))
                        {
                            if(iteminfo.getCode().equals("LOCALCONTACT"))
                            {
                                Intent intent = new Intent(activity, OfferContactPhoneActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                                intent.putExtra("offer_people", bundle);
                                activity.startActivityForResult(intent, 4);
                            } else
                            {
                                Intent intent1 = new Intent();
                                intent1.setClass(activity, OfferChildGroupActivity.class);
                                intent1.putExtra("groupCode", iteminfo.getCode());
                                // "uuid" and "groupCode" both carry the group code.
                                intent1.putExtra("uuid", iteminfo.getCode());
                                intent1.putExtra("groupName", s);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                                intent1.putExtra("offer_people", bundle);
                                activity.startActivityForResult(intent1, 5);
                            }
                            return;
                        }
                        Intent intent2 = new Intent();
                        intent2.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent2.putExtra("groupCode", iteminfo.getCode());
                        intent2.putExtra("uuid", iteminfo.getCode());
                        intent2.putExtra("groupName", s);
                        intent2.putExtra("createUserId", iteminfo.getCreateUserId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                        intent2.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent2, 6);
                    }
            }
        }
    }
}

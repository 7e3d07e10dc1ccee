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
 * Opens a sub-picker for the tapped row. It passes the current selection in "offer_people" under
 * "mGroups".
 */
class ContactPhoneItemClickListener
        implements android.widget.AdapterView.OnItemClickListener {

    final OfferContactPhoneActivity activity;

    ContactPhoneItemClickListener(OfferContactPhoneActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterview, View view, int i, long l) {
        // Position 0 and the footer view are not group rows and are ignored.
        if (i != 0 && view != activity.footerView) {
            com.bralevex.sdk.common.ItemInfo iteminfo;
            String as[];
            String s;
            boolean flag;
            // A plain TextView row holds the ItemInfo as its tag. Other rows keep it on the
            // content_002 child.
            if (view instanceof TextView)
                iteminfo = (com.bralevex.sdk.common.ItemInfo) view.getTag();
            else
                iteminfo = (com.bralevex.sdk.common.ItemInfo) ((TextView) view.findViewById(com.bralevex.sdk.R.id.content_002)).getTag();
            if (iteminfo != null) {
                // Only codes that yield -2 or less from parseInt, whose default is -2, lead
                // anywhere. Any code parsing above -2 does nothing.
                if (StringUtils.parseInt(iteminfo.getCode(), -2) > -2)
                    flag = false;
                else
                    flag = true;
                // The name shown next is the part after the first "-". For example, "Home-Family"
                // gives "Family". A name without "-" is kept whole, and an empty name gives "".
                if (StringUtils.isEmpty(iteminfo.getName()))
                    as = "".split("-");
                else
                    as = iteminfo.getName().split("-");
                if (as.length == 1)
                    s = as[0];
                else if (as.length > 1)
                    s = as[1];
                else
                    s = "";
                // A checked row already has all members chosen, so only a toast is shown.
                if (flag)
                    if (((CheckBox) view.findViewById(com.bralevex.sdk.R.id.cb_check)).isChecked()) {
                        Toast.makeText(activity, "\u60a8\u5df2\u7ecf\u9009\u62e9\u4e86\u8be5\u7ec4\u7684\u6240\u6709\u6210\u5458\u4e86", Toast.LENGTH_LONG).show();
                    } else {
                        // Without a creator id, LOCALCONTACT opens another instance of this
                        // activity (request 4) and other codes open the child group picker (5).
                        // With one, the self-group picker opens (6).
                        if (StringUtils.isEmpty(iteminfo.getCreateUserId())) {
                            if (iteminfo.getCode().equals("LOCALCONTACT")) {
                                Intent intent = new Intent(activity, OfferContactPhoneActivity.class);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mGroups", (Serializable) activity.selectedGroups);
                                intent.putExtra("offer_people", bundle);
                                activity.startActivityForResult(intent, 4);
                            } else {
                                Intent intent1 = new Intent();
                                intent1.setClass(activity, OfferChildGroupActivity.class);
                                intent1.putExtra("groupCode", iteminfo.getCode());
                                intent1.putExtra("uuid", iteminfo.getCode());
                                intent1.putExtra("groupName", s);
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("mGroups", (Serializable) activity.selectedGroups);
                                intent1.putExtra("offer_people", bundle);
                                activity.startActivityForResult(intent1, 5);
                            }
                            return;
                        }
                        Intent intent2 = new Intent();
                        intent2.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent2.putExtra("groupCode", iteminfo.getCode());
                        // "uuid" and "groupCode" both carry the group code.
                        intent2.putExtra("uuid", iteminfo.getCode());
                        intent2.putExtra("groupName", s);
                        intent2.putExtra("createUserId", iteminfo.getCreateUserId());
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable) activity.selectedGroups);
                        intent2.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent2, 6);
                    }
            }
        }
    }
}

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

/**
 * Opens the child screen for a tapped search result row and passes selectedItems as the current
 * selection.
 */
class OfferSearchItemClickListener implements AdapterView.OnItemClickListener
{
    final OfferGroupSearchActivity activity;

    OfferSearchItemClickListener(OfferGroupSearchActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterview, View view, int i, long l)
    {
        // Position 0 and the footer row are not result rows, so taps on them do nothing.
        if(i == 0 || view == activity.footerView)
            return;
        ItemInfo iteminfo;
        // The tag sits on the row itself when the row is a bare TextView, and otherwise on its
        // content_002 TextView.
        if(view instanceof TextView)
            iteminfo = (ItemInfo)view.getTag();
        else
            iteminfo = (ItemInfo)((TextView)view.findViewById(ResourceIds.Id.content_002)).getTag();
        if(iteminfo != null)
        {
            boolean flag = true;
            // Only rows whose group code gives -2 or less through toInt are acted on. Any higher
            // value makes the tap do nothing.
            if(StringUtils.toInt(iteminfo.getGroupCode(), -2) > -2)
                flag = false;
            String as[];
            if(StringUtils.isEmpty(iteminfo.getGroupName()))
                as = "".split("-");
            else
                as = iteminfo.getGroupName().split("-");
            String s;
            // Takes the part after the first dash. "A-B" gives "B", "A" gives "A", and "-" gives
            // "".
            if(as.length == 1)
                s = as[0];
            else
            if(as.length > 1)
                s = as[1];
            else
                s = "";
            if(flag)
                if(((CheckBox)view.findViewById(ResourceIds.Id.cb_check)).isChecked())
                {
                    Toast toast2 = Toast.makeText(activity, "\u60A8\u5DF2\u7ECF\u9009\u62E9\u4E86\u8BE5\u7EC4\u7684\u6240\u6709\u6210\u5458\u4E86", Toast.LENGTH_LONG);
                    toast2.show();
                } else
                if(StringUtils.isEmpty(iteminfo.getCreateUserId()))
                {
                    // LOCALCONTACT opens phone contacts under request code 4. Other groups without
                    // a creator open the self group screen under 5. Groups with a creator open it
                    // under 6 with createUserId.
                    if(iteminfo.getGroupCode().equals("LOCALCONTACT"))
                    {
                        Intent intent2 = new Intent(activity, OfferContactPhoneActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                        intent2.putExtra("offer_people", bundle);
                        activity.startActivityForResult(intent2, 4);
                    } else
                    {
                        Intent intent1 = new Intent();
                        intent1.setClass(activity, OfferChildSelfGroupActivity.class);
                        intent1.putExtra("groupCode", iteminfo.getGroupCode());
                        // uuid carries the same value as groupCode.
                        intent1.putExtra("uuid", iteminfo.getGroupCode());
                        intent1.putExtra("groupName", s);
                        Bundle bundle1 = new Bundle();
                        bundle1.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                        intent1.putExtra("offer_people", bundle1);
                        activity.startActivityForResult(intent1, 5);
                    }
                } else
                {
                    Intent intent = new Intent();
                    intent.setClass(activity, OfferChildSelfGroupActivity.class);
                    intent.putExtra("groupCode", iteminfo.getGroupCode());
                    intent.putExtra("uuid", iteminfo.getGroupCode());
                    intent.putExtra("groupName", s);
                    intent.putExtra("createUserId", iteminfo.getCreateUserId());
                    Bundle bundle2 = new Bundle();
                    bundle2.putSerializable("mGroups", (Serializable)activity.selectedGroups);
                    intent.putExtra("offer_people", bundle2);
                    activity.startActivityForResult(intent, 6);
                }
        }
    }
}

/*
 * Opens a group picked from the OfferChildGroupActivity list. It takes the row's ItemInfo from the
 * row itself or from its content_002 TextView. It ignores the first position, the footer, and rows
 * without an item. A group whose checkbox is already ticked only shows a toast. Otherwise a
 * local-contact group opens the contact picker (request 4), any other group without a creator
 * opens another OfferChildGroupActivity (request 5), and a group with a creator opens
 * OfferChildSelfGroupActivity (request 6). Each child screen receives the current selectedGroups
 * under "offer_people".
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

class OfferGroupItemClickListener
  implements AdapterView.OnItemClickListener
{
  final OfferChildGroupActivity activity;
  
  OfferGroupItemClickListener(OfferChildGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onItemClick(AdapterView<?> parent, View view, int position, long id)
  {
    // Position 0 and the footer row are not entries and are skipped.
    if ((position != 0) && (view != this.activity.footerView))
    {
      ItemInfo item;
      // A row that is a bare TextView carries the item as its own tag; richer rows keep it on the
      // content_002 child.
      if ((view instanceof TextView)) {
        item = (ItemInfo)view.getTag();
      } else {
        item = (ItemInfo)((TextView)view.findViewById(ResourceIds.Id.content_002)).getTag();
      }
      if (item != null)
      {
        // only entries whose group code is not a number above -2 can be opened
        boolean isGroup = StringUtils.toInt(item.getGroupCode(), -2) <= -2;
        String[] array;
        // The label is the part after the first "-": "A-B" gives "B", "A-B-C" also gives "B", and
        // "A" gives "A". An empty name splits to [""] and gives "". A name of "-" splits to an
        // empty array and also gives "".
        if (StringUtils.isEmpty(item.getName())) {
          array = "".split("-");
        } else {
          array = item.getName().split("-");
        }
        String groupLabel;
        if (array.length == 1) {
          groupLabel = array[0];
        } else if (array.length > 1) {
          groupLabel = array[1];
        } else {
          groupLabel = "";
        }
        if (isGroup)
        {
          CheckBox checkBox = (CheckBox)view.findViewById(ResourceIds.Id.cb_check);
          // A ticked checkbox means the whole group is already selected, so only a toast appears
          // and nothing opens.
          if (checkBox.isChecked())
          {
            Toast.makeText(this.activity, "您已经选择了该组的所有成员了", Toast.LENGTH_LONG).show();
          }
          else if (StringUtils.isEmpty(item.getUserId()))
          {
            if (item.getGroupCode().equals("LOCALCONTACT"))
            {
              Intent intent = new Intent(this.activity, OfferContactPhoneActivity.class);
              intent.putExtra("groupName", groupLabel);
              Bundle bundle = new Bundle();
              bundle.putSerializable("mGroups", (Serializable)this.activity.selectedGroups);
              intent.putExtra("offer_people", bundle);
              this.activity.startActivityForResult(intent, 4);
            }
            else
            {
              // Opens the same screen type again for the subgroup; the group code is sent both as
              // "groupCode" and as "uuid".
              Intent intent = new Intent();
              intent.setClass(this.activity, OfferChildGroupActivity.class);
              intent.putExtra("groupCode", item.getGroupCode());
              intent.putExtra("uuid", item.getGroupCode());
              intent.putExtra("groupName", groupLabel);
              Bundle bundle = new Bundle();
              bundle.putSerializable("mGroups", (Serializable)this.activity.selectedGroups);
              intent.putExtra("offer_people", bundle);
              this.activity.startActivityForResult(intent, 5);
            }
          }
          else
          {
            Intent intent = new Intent();
            intent.setClass(this.activity, OfferChildSelfGroupActivity.class);
            intent.putExtra("groupCode", item.getGroupCode());
            intent.putExtra("uuid", item.getGroupCode());
            intent.putExtra("groupName", groupLabel);
            // The creator id is sent in addition to the fields the other branches send.
            intent.putExtra("createUserId", item.getUserId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable)this.activity.selectedGroups);
            intent.putExtra("offer_people", bundle);
            this.activity.startActivityForResult(intent, 6);
          }
        }
      }
    }
  }
}

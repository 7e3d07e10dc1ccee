/*
 * Starts a search in the current group from the text in searchEdit. Any groups checked so far are
 * folded into selectedGroups, and that list is sent to OfferGroupSearchActivity under
 * "offer_people" with request code 7. Empty search text only shows a prompt message and launches
 * nothing.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class GroupSearchClickListener
  implements View.OnClickListener
{
  final OfferChildGroupActivity activity;
  
  GroupSearchClickListener(OfferChildGroupActivity activity)
  {
    this.activity = activity;
  }
  
  public void onClick(View v)
  {
    if (StringUtils.isEmpty(this.activity.searchEdit.getText().toString()))
    {
      this.activity.showMessage("请输入要查找的人员名称!");
    }
    else
    {
      // Checked groups are moved to selectedGroups before it is passed on, so a later search does
      // not append them again.
      this.activity.selectedGroups.addAll(this.activity.checkedGroups);
      this.activity.checkedGroups.clear();
      // Logs how many groups are carried into the search.
      Log.d("mGroups", this.activity.selectedGroups.size() + "");
      Intent intent = new Intent();
      intent.setClass(this.activity, OfferGroupSearchActivity.class);
      // The group code is sent both as "groupCode" and as "uuid".
      intent.putExtra("groupCode", this.activity.groupCode);
      intent.putExtra("uuid", this.activity.groupCode);
      intent.putExtra("groupName", this.activity.groupName);
      // The text is read again here instead of being kept from the check above, so the two reads
      // must agree.
      intent.putExtra("searchName", this.activity.searchEdit.getText().toString());
      Bundle bundle = new Bundle();
      bundle.putSerializable("mGroups", (Serializable)this.activity.selectedGroups);
      intent.putExtra("offer_people", bundle);
      this.activity.startActivityForResult(intent, 7);
    }
  }
}

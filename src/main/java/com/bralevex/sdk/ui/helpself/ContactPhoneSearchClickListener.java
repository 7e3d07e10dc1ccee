/*
 * Starts a member search from the contact picker. With an empty search box it shows a prompt and
 * does nothing else. Otherwise it moves the current items into selectedGroups and opens
 * OfferGroupSearchActivity with request code 7. The search screen receives the group code, the
 * group name, the search text and the combined selection in an "offer_people" Bundle.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class ContactPhoneSearchClickListener implements View.OnClickListener{
    final OfferContactPhoneActivity activity;

    @Override
    public void onClick(View v) {
            // The text is checked before anything is moved, so an empty search leaves
            // selectedItems and selectedGroups as they were.
            if (StringUtils.isEmpty(activity.searchEdit.getText().toString())) {
                activity.showMessage("\u8BF7\u8F93\u5165\u8981\u67E5\u627E\u7684\u4EBA\u5458\u540D\u79F0!");
                return;
            } else {
                // selectedItems are moved to selectedGroups first, so the search screen gets both
                // and a later search does not add them again. The log records the combined size.
                activity.selectedGroups.addAll(activity.selectedItems);
                activity.selectedItems.clear();
                Log.d("mGroups", (new StringBuilder()).append(activity.selectedGroups.size()).toString());
                Intent intent = new Intent();
                intent.setClass(activity, OfferGroupSearchActivity.class);
                // The current group code is sent as both "groupCode" and "uuid".
                intent.putExtra("groupCode", activity.groupCode);
                intent.putExtra("uuid", activity.groupCode);
                intent.putExtra("groupName", activity.groupName);
                intent.putExtra("searchName", activity.searchEdit.getText().toString());
                Bundle bundle = new Bundle();
                bundle.putSerializable("mGroups", (Serializable) activity.selectedGroups);
                intent.putExtra("offer_people", bundle);
                activity.startActivityForResult(intent, 7);
                return;
            }
        }

    ContactPhoneSearchClickListener(OfferContactPhoneActivity activity)
    {
        this.activity = activity;
    }
}

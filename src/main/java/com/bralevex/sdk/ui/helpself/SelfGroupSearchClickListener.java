/*
 * Starts a member search from OfferChildSelfGroupActivity. An empty search box only shows a
 * prompt. Otherwise the current items are merged into selectedGroups and OfferGroupSearchActivity
 * opens with request code 7. The search screen receives the group code, the name, the search text
 * and the merged selection in an "offer_people" Bundle.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class SelfGroupSearchClickListener
    implements android.view.View.OnClickListener
{

    final OfferChildSelfGroupActivity activity;

    SelfGroupSearchClickListener(OfferChildSelfGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        // The text is checked before the merge, so an empty search leaves both selection lists
        // unchanged.
        if(StringUtils.isEmpty(activity.searchEdit.getText().toString()))
        {
            activity.showMessage("\u8bf7\u8f93\u5165\u8981\u67e5\u627e\u7684\u4eba\u5458\u540d\u79f0!");
        } else
        {
            // selectedItems are moved to selectedGroups before the bundle is built, so the search
            // screen receives both sets and a later search does not add them again.
            activity.selectedGroups.addAll(activity.selectedItems);
            activity.selectedItems.clear();
            Intent intent = new Intent();
            intent.setClass(activity, OfferGroupSearchActivity.class);
            // The current group code is sent as both "groupCode" and "uuid".
            intent.putExtra("groupCode", activity.groupCode);
            intent.putExtra("uuid", activity.groupCode);
            intent.putExtra("groupName", activity.groupName);
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            Bundle bundle = new Bundle();
            bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
            intent.putExtra("offer_people", bundle);
            activity.startActivityForResult(intent, 7);
        }
    }
}

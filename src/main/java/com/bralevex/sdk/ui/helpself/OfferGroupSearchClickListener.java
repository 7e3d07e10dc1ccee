/*
 * Starts a name search from OfferGroupActivity's search box. An empty box only shows a message.
 * Otherwise the pending selectedItems are merged into selectedGroups and OfferGroupSearchActivity
 * is opened for request code 7, with group code "0", an empty group name, the typed text and the
 * selection in an offer_people bundle.
 */
package com.bralevex.sdk.ui.helpself;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.StringUtils;

import java.io.Serializable;

class OfferGroupSearchClickListener implements View.OnClickListener
{
    final OfferGroupActivity activity;

    OfferGroupSearchClickListener(OfferGroupActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onClick(View view)
    {
        if(StringUtils.isEmpty(activity.searchEdit.getText().toString()))
        {
            activity.showMessage("\u8BF7\u8F93\u5165\u8981\u67E5\u627E\u7684\u4EBA\u5458\u540D\u79F0!");
            return;
        } else
        {
            // The matched picks are moved to selectedGroups, so a later search does not append
            // them again.
            activity.selectedGroups.addAll(activity.selectedItems);
            activity.selectedItems.clear();
            Intent intent = new Intent();
            intent.setClass(activity, OfferGroupSearchActivity.class);
            intent.putExtra("groupCode", "0");
            intent.putExtra("groupName", "");
            intent.putExtra("searchName", activity.searchEdit.getText().toString());
            Bundle bundle = new Bundle();
            // The bundle is built after the merge, so the search screen also receives the items
            // that were just moved over.
            bundle.putSerializable("mGroups", (Serializable)activity.selectedGroups);
            intent.putExtra("offer_people", bundle);
            activity.startActivityForResult(intent, 7);
            return;
        }
    }
}

/*
 * On a long press, reads the GroupMessage stored as the tag of the row's tv_username_left view and
 * opens the message menu for it; rows without such a tag show nothing.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {

    final ShowPlanDetailActivity activity;

    ItemLongClickListener(ShowPlanDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> view, View itemView, int position, long id) {
        TextView tv = (TextView) itemView.findViewById(ResourceIds.Id.tv_username_left);
        GroupMessage msg = (GroupMessage) tv.getTag();
        if (msg != null)
            activity.showMessageMenu(msg, itemView);

        // Returning false reports the long press as not consumed.
        return false;
    }
}

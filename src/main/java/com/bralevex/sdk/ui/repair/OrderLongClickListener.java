/*
 * Long-press handler that turns a MediaDetail row into an order delete dialog. The confirm button
 * gets an OrderDeleteClickListener and the cancel button an OrderDeleteCancelListener, and the
 * dialog is kept in activity.commonSession.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DialogHelper;
import com.bralevex.sdk.common.MediaDetail;

class OrderLongClickListener implements AdapterView.OnItemLongClickListener {
	final RepairMainActivity activity;
	OrderLongClickListener(RepairMainActivity activity) {
        this.activity = activity;
    }
	
	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
			if (position != 0 && view != activity.deviceFooter) {
				MediaDetail item;
				// The item is read from the row's own tag when the row is a TextView, otherwise
				// from its home_title child.
				if (view instanceof TextView) {
					item = (MediaDetail) view.getTag();
				} else {
					TextView title = (TextView) view.findViewById(ResourceIds.Id.home_title);
					item = (MediaDetail) title.getTag();
				}
				if (item != null) {
					// The item's title serves as the order id that is passed to the delete
					// listener.
					String deviceid = item.getTitle();
					View.OnClickListener buyListener = new OrderDeleteClickListener(this,deviceid);
					View.OnClickListener buyCancel = new OrderDeleteCancelListener(this);
					// The dialog appears only for items whose category equals "0"; for example, a
					// row with category "1" builds the listeners but shows nothing.
					if (position != 0 && view != activity.deviceFooter&&item.getCategory().equals("0")) {
						activity.commonSession = DialogHelper.createConfirmDialog(activity, buyListener, buyCancel, null);
						DialogHelper.showConfirmDialog(activity, activity.commonSession, activity.getString(ResourceIds.StringRes.app_name), "删除此预约单?", "删除","取消");
					}
				}
			}
		// The long press is consumed even when no dialog appears.
		return true;
	}
}

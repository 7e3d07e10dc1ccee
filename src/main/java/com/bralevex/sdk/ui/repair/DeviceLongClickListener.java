/*
 * Long-press handler for the device list that finds the ContentItem behind the pressed row and
 * asks, through a confirm dialog, whether to delete that device. The confirm button gets a
 * DeviceDeleteClickListener carrying the item's description as the device id, and the cancel
 * button gets a DeviceDeleteCancelListener. The dialog is kept in activity.commonSession.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.DialogHelper;

class DeviceLongClickListener implements AdapterView.OnItemLongClickListener {
	final RepairMainActivity activity;
	DeviceLongClickListener(RepairMainActivity activity) {
        this.activity = activity;
    }

	public boolean onItemLongClick(AdapterView<?> adapterView, View view, int position, long id) {
		// Position 0 and the footer row carry no device, so they are skipped.
		if (position != 0 && view != activity.deviceFooter) {
			ContentItem item;
			// A row is either a bare TextView holding the item as its tag, or a layout whose
			// home_title child holds it.
			if (view instanceof TextView) {
				item = (ContentItem) view.getTag();
			} else {
				TextView title = (TextView) view.findViewById(ResourceIds.Id.home_title);
				item = (ContentItem) title.getTag();
			}
			if (item != null) {
				String deviceid = item.getDescription();
				View.OnClickListener buyListener = new DeviceDeleteClickListener(this,deviceid);
				View.OnClickListener buyCancel = new DeviceDeleteCancelListener(this);
				if (position != 0 && view != activity.deviceFooter) {
					activity.commonSession = DialogHelper.createConfirmDialog(activity, buyListener, buyCancel, null);
					DialogHelper.showConfirmDialog(activity, activity.commonSession, activity.getString(ResourceIds.StringRes.app_name), "删除此设备?", "删除","取消");
				}
			}
		}
		// Returning true consumes the long press in every case, skipped rows included, so no
		// normal item click follows it.
		return true;
	}
}

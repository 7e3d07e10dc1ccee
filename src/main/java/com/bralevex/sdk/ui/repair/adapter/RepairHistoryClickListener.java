/*
 * Handles the history button on device rows: when the button's tag holds a ContentItem it shows a
 * fixed message, and a null tag is ignored.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.View;

import com.bralevex.sdk.common.ContentItem;

class RepairHistoryClickListener implements View.OnClickListener {
	final DeviceListAdapter adapter;

	RepairHistoryClickListener(DeviceListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		ContentItem item = (ContentItem) v.getTag();
		if (item != null) {
			adapter.activity.showMessage("查看此车辆的所有维修历史，开发中...");
		}

	}
}

/*
 * Submits the tagged device row's ContentItem as a DeviceModifyRequest after showing a processing
 * tip. The request reports back through the adapter's resultHandler, which dismisses that tip.
 * DeviceListAdapter attaches this listener only to rows whose status is 6.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.view.View;

import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.device.request.DeviceModifyRequest;

class SubmitClickListener implements View.OnClickListener {
	final DeviceListAdapter adapter;

	SubmitClickListener(DeviceListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		ContentItem item = (ContentItem) v.getTag();
		if (item != null) {
			adapter.activity.showTip("正在处理...");
			DeviceModifyRequest mymodelAddRequest = new DeviceModifyRequest(
					adapter.activity, adapter.resultHandler);
			mymodelAddRequest.modifyDevice(item.getDescription(), item);
		}
	}
}

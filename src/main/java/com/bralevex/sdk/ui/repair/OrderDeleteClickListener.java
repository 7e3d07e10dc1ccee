/*
 * Confirm-button listener that OrderLongClickListener builds for one order id.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

import com.bralevex.sdk.device.request.DeviceStatusRequest;

class OrderDeleteClickListener implements View.OnClickListener {
	final OrderLongClickListener orderLongClickListener;
	OrderDeleteClickListener(OrderLongClickListener orderLongClickListener,String orderId) {
        this.orderLongClickListener = orderLongClickListener;
        this.orderId = orderId;
    }
	private final String orderId;
	public void onClick(View v) {
		// On click, a DeviceStatusRequest is created against the activity's orderRefreshHandler,
		// loadStatus runs with the stored id, and a processing progress dialog is shown.
		DeviceStatusRequest dsr=new DeviceStatusRequest(orderLongClickListener.activity,orderLongClickListener.activity.orderRefreshHandler);

		dsr.loadStatus(orderId);
		orderLongClickListener.activity.showProgress("正在处理...");
	}
}

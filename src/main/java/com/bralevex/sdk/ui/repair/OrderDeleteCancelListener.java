/*
 * Cancel-button listener for the order delete dialog built by OrderLongClickListener; its onClick
 * is empty and does nothing itself.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;

class OrderDeleteCancelListener implements View.OnClickListener {
	final OrderLongClickListener orderLongClickListener;
	OrderDeleteCancelListener(OrderLongClickListener orderLongClickListener) {
        this.orderLongClickListener = orderLongClickListener;
    }

	public void onClick(View v) {
	}
}

/*
 * Opens NewAddMakeAnPointmentActivity for the order tagged on the clicked button. It converts the
 * MediaDetail into a ContentItem that carries the order's title as date and its category as
 * author, the field DeviceListAdapter parses as status.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.common.MediaDetail;
import com.bralevex.sdk.ui.repair.NewAddMakeAnPointmentActivity;

class ReserveClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;

	ReserveClickListener(OrderListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		MediaDetail tmpItem = (MediaDetail) v.getTag();
		if (tmpItem != null) {
			ContentItem item = new ContentItem();
			item.setDate(tmpItem.getTitle());
			item.setAuthor(tmpItem.getCategory());
			Intent intent = new Intent(adapter.activity,
					NewAddMakeAnPointmentActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("newModel", item);
			// The from value orderlist marks this launch as coming from the order list;
			// OrderResultHandler uses deviceList for the same key.
			bundle.putString("from", "orderlist");
			intent.putExtras(bundle);
			adapter.activity.startActivity(intent);
		}

	}
}

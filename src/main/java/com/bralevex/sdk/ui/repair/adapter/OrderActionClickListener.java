/*
 * Handles the accept button on order rows. The status parsed from the tagged MediaDetail's
 * category picks the next screen: status 0 orders go back to the appointment form, and status 1
 * opens the repair item screen.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.MediaDetail;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.repair.AddMakeAppointmentActivity;
import com.bralevex.sdk.ui.repair.RepairItemActivity;

class OrderActionClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;

	OrderActionClickListener(OrderListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		MediaDetail tmpItem = (MediaDetail) v.getTag();
		if (tmpItem != null) {
			int statusValue = StringUtils.parseStatus((Object) tmpItem.getCategory());
			switch (statusValue) {
			case 0:// 提交 点击重新发送到预约单填写页面
				Intent xintent = new Intent(adapter.activity,
						AddMakeAppointmentActivity.class);
				// The car id comes from the item's summary and the shop id from its name,
				// alongside an in flag set to true.
				xintent.putExtra("car_id", tmpItem.getSummary());
				xintent.putExtra("shop_id", tmpItem.getName());
				xintent.putExtra("in", true);
				adapter.activity.startActivity(xintent);
				break;
			case 1:// 受理
				Intent intent = new Intent(adapter.activity,
						RepairItemActivity.class);
				// Request code 7 identifies this launch when the result returns to the activity's
				// onActivityResult. Other status values fall through the switch with no action.
				adapter.activity.startActivityForResult(intent, 7);
				break;
			}
		}
	}
}

/*
 * Returns the tapped customer to the calling screen. The CustomerInfo stored as the tag of the
 * row's name TextView is sent back under "customer" with result code 4, and the list closes.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.CustomerInfo;

class WorkCustomerItemClickListener implements AdapterView.OnItemClickListener {

	final WorkCustomerListActivity activity;

	WorkCustomerItemClickListener(WorkCustomerListActivity a) {
		this.activity = a;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 and the footer row are ignored.
		if (position == 0 || view == activity.footerView) {
			return;
		}
		TextView tx = (TextView) view
				.findViewById(ResourceIds.Id.tx_name);
		CustomerInfo data = (CustomerInfo) tx.getTag();
		// A row without a tag leaves the screen open and returns nothing.
		if (data != null) {

			Intent cus = new Intent();
			cus.putExtra("customer", data);
			activity.setResult(4, cus);
			activity.finish();

		}
	}
}

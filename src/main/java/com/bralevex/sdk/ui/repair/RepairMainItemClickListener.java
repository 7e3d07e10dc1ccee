/*
 * Opens DeviceDetailActivity for a tapped row of the main repair list, passing the row's
 * ContentItem as the serializable extra named detail.
 */
package com.bralevex.sdk.ui.repair;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ContentItem;

class RepairMainItemClickListener implements AdapterView.OnItemClickListener {
	final RepairMainActivity activity;

	RepairMainItemClickListener(RepairMainActivity activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view,
			int position, long id) {
		// position 0 is the list header; the footer carries no item
		if ((position == 0) || (view == this.activity.deviceFooter)) {
			return;
		}
		ContentItem item =null;
		// A row that is itself a TextView keeps its item in its tag; a compound row keeps it on
		// its home_title TextView.
		if ((view instanceof TextView)) {
			item = (ContentItem) view.getTag();
		} else {
			item = (ContentItem) ((TextView) view
					.findViewById(ResourceIds.Id.home_title)).getTag();
		}
		// A row with no tagged item starts nothing.
		if (item != null) {
			Intent intent = new Intent(this.activity,
					DeviceDetailActivity.class);
			Bundle bundle = new Bundle();
			bundle.putSerializable("detail", item);
			intent.putExtras(bundle);
			this.activity.startActivity(intent);
		}
	}
}

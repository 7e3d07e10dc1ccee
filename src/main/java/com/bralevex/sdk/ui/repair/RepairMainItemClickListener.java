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

	RepairMainItemClickListener(RepairMainActivity paramRepairMainActivity) {
		this.activity = paramRepairMainActivity;
	}

	public void onItemClick(AdapterView<?> paramAdapterView, View paramView,
			int paramInt, long paramLong) {
		// position 0 is the list header; the footer carries no item
		if ((paramInt == 0) || (paramView == this.activity.deviceFooter)) {
			return;
		}
		ContentItem localContentItem =null;
		// A plain TextView row holds the item in its own tag. Other row layouts keep it on their
		// home_title child.
		if ((paramView instanceof TextView)) {
			localContentItem = (ContentItem) paramView.getTag();
		} else {
			localContentItem = (ContentItem) ((TextView) paramView
					.findViewById(ResourceIds.Id.home_title)).getTag();
		}
		// A row without a tag opens nothing. Otherwise the item goes to DeviceDetailActivity as a
		// Serializable extra under "detail".
		if (localContentItem != null) {
			Intent localIntent = new Intent(this.activity,
					DeviceDetailActivity.class);
			Bundle localBundle = new Bundle();
			localBundle.putSerializable("detail", localContentItem);
			localIntent.putExtras(localBundle);
			this.activity.startActivity(localIntent);
		}
	}
}

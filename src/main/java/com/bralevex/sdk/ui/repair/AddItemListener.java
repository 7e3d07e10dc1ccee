/*
 * Adds a user-named text row to AddDeviceActivity and records a matching field entry in allFields.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.view.View.OnClickListener;

import com.bralevex.sdk.common.ContentItem;

class AddItemListener implements OnClickListener
{
	final AddDeviceActivity activity;

	AddItemListener(AddDeviceActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public void onClick(View v)
	{
		activity.addNamedRow();
		ContentItem item = new ContentItem();
		// Status stores this row's index, which later locates the row's views. The post-increment
		// gives the next row a fresh index.
		item.setStatus(activity.fieldIndex++);
		item.setImageUrl("TEXT");
		// TEXT with self marks a user-added text field, the second kind SubmitDeviceListener
		// reads.
		item.setLinkUrl("self");
		activity.allFields.add(item);
	}
}

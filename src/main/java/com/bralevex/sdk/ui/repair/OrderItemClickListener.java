/*
 * Item-click handler that ignores the header and the factory footer, then looks up the DeviceInfo
 * tagged on the clicked row.
 */
package com.bralevex.sdk.ui.repair;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DeviceInfo;

class OrderItemClickListener implements AdapterView.OnItemClickListener {
	final RepairMainActivity activity;
	OrderItemClickListener(RepairMainActivity activity) {
        this.activity = activity;
    }

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
			// 点击头部、底部栏无效
			if (position == 0 || view == activity.factoryFooter) {
				return;
			} else {
				DeviceInfo mi = null;
				if (view instanceof TextView) {
					mi = (DeviceInfo) view.getTag();
				} else {
					TextView title = (TextView) view.findViewById(ResourceIds.Id.home_title);
					mi = (DeviceInfo) title.getTag();
				}
				// Nothing else happens after the lookup, whether or not a DeviceInfo was found.
				if (mi == null)
					return;
		}
	}
}

/*
 * Opens the GpsLocation map screen for the MediaDetail tagged on the clicked view. It also shows a
 * loading tip, which MapLoadingTimer dismisses two seconds later.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.common.MediaDetail;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.repair.GpsLocation;

class MapClickListener implements View.OnClickListener {
	final OrderListAdapter adapter;

	MapClickListener(OrderListAdapter adapter) {
		this.adapter = adapter;
	}

	public void onClick(View v) {
		adapter.activity.showTip("开始加载地图...");
		MediaDetail item=(MediaDetail)v.getTag();
		new MapLoadingTimer(this, 2000,
				1000).start();
		Intent intent = new Intent(adapter.activity,
				GpsLocation.class);
		// Coordinates are passed only when both are non-empty: longitude comes from getUrl and
		// latitudes from getArtist. Otherwise GpsLocation starts with no extras.
		if(!StringUtils.isEmpty(item.getUrl())&&!StringUtils.isEmpty(item.getArtist())){
			intent.putExtra("longitude", item.getUrl());
			intent.putExtra("latitudes", item.getArtist());	
		}
		
		adapter.activity.startActivity(intent);
	}
}

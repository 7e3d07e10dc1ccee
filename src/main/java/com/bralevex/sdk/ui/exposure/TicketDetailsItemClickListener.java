/*
 * Opens a full-screen photo viewer for a tapped detail image. It passes the tapped URL, its index
 * and the whole list, with each remote entry rewritten to its "thumb_" name.
 */
package com.bralevex.sdk.ui.exposure;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class TicketDetailsItemClickListener implements AdapterView.OnItemClickListener {

	final TicketDetailsActivity activity;

	TicketDetailsItemClickListener(TicketDetailsActivity activity){
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Shows the tapped position as a long toast on every tap, before any checks.
		Toast
				.makeText(activity, String.valueOf(position), Toast.LENGTH_LONG)
				.show();
		if (activity.photoPathsList.size() > 0) {
			// position must be within photoPathsList. An empty entry at the tapped position opens
			// nothing.
			if (!StringUtils.isEmpty(activity.photoPathsList.get(position))) {
				List<String> urls = new ArrayList<String>();
				for (int i = 0; i < activity.photoPathsList.size(); i++) {
					if (activity.photoPathsList.get(i).contains("file:///")) {
						urls.add(activity.photoPathsList.get(i));
					} else {
						urls.add("thumb_" + activity.photoPathsList.get(i));
					}
				}
				Intent intent = new Intent();
				// urls has the same length and order as photoPathsList, so the tapped index lines
				// up in the array passed next.
				intent.putExtra("imageUrl", urls.get(position));
				intent.putExtra("index", position);
				intent.putExtra("imageUrlArray", urls.toArray(new String[urls.size()]));
				intent.setClass(activity, ShowPhoto.class);
				// 启动Activity
				activity.startActivity(intent);
			}
		}

	}

}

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
		Toast
				.makeText(activity, String.valueOf(position), Toast.LENGTH_LONG)
				.show();
		// Nothing opens when there are no photos. position must lie within photoPaths.
		if (activity.photoPaths.size() > 0) {
			if (!StringUtils.isEmpty(activity.photoPaths.get(position))) {
				List<String> urls = new ArrayList<String>();
				for (int i = 0; i < activity.photoPaths.size(); i++) {
					if (activity.photoPaths.get(i).contains("file:///")) {
						urls.add(activity.photoPaths.get(i));
					} else {
						urls.add("thumb_" + activity.photoPaths.get(i));
					}
				}
				Intent intent = new Intent();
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

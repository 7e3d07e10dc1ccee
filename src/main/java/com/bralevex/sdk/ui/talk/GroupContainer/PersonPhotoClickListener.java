/*
 * Opens ShowPhoto for a tapped item in the person gallery, passing the tapped URL, its position
 * and the full URL list, with each URL prefixed by "thumb_".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class PersonPhotoClickListener implements AdapterView.OnItemClickListener {
	final LookCompanyIntroActivity2 activity;

	PersonPhotoClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tap does nothing when personImageUrls is empty or the tapped entry is empty; a
		// position beyond the list's end makes get(position) throw.
		if (activity.personImageUrls.size() > 0
				&& !StringUtils.isEmpty(activity.personImageUrls
						.get(position))) {
			List<String> imageURLList = new ArrayList<String>();
			for (int i = 0; i < activity.personImageUrls.size(); i++) {
				String imageURL = activity.personImageUrls.get(i);
				imageURLList.add("thumb_" + imageURL);
			}
			Intent intent = new Intent();
			// The tapped URL comes from the prefixed list, so position 0 gives "thumb_" plus the
			// first URL.
			intent.putExtra("imageUrl", imageURLList.get(position));
			intent.putExtra("index", position);
			intent.putExtra("imageUrlArray",
					imageURLList.toArray(new String[imageURLList
							.size()]));
			intent.setClass(activity, ShowPhoto.class);
			activity.startActivity(intent);
		}
	}
}

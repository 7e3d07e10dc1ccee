/*
 * Opens ShowPhoto for a tapped gallery item, passing the tapped URL, its position and the whole
 * URL list, with each URL prefixed by "thumb_".
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class CompanyPhotoClickListener implements AdapterView.OnItemClickListener {
	final LookCompanyIntroActivity2 activity;

	CompanyPhotoClickListener(LookCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The tap is ignored when the list is empty or the tapped entry is empty; a position past
		// the end of companyImageUrls makes get(position) throw.
		if (activity.companyImageUrls.size() > 0
				&& !StringUtils.isEmpty(activity.companyImageUrls
						.get(position))) {
			List<String> imageURLList = new ArrayList<String>();
			for (int i = 0; i < activity.companyImageUrls.size(); i++) {
				String imageURL = activity.companyImageUrls.get(i);
				imageURLList.add("thumb_" + imageURL);
			}
			Intent intent = new Intent();
			// imageUrl is taken from the prefixed copy, so for position 2 it is "thumb_" followed
			// by the third URL in the list.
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

/*
 * Opens the photo viewer for a tapped personal gallery item, using personPhotoUrls the same way
 * the company listener uses companyPhotoUrls.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class PersonImageClickListener implements AdapterView.OnItemClickListener {
	PersonImageClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Taps are ignored when the list is empty or the tapped URL is empty.
		if ((this.activity.personPhotoUrls.size() > 0)
				&& (!StringUtils.isEmpty(this.activity.personPhotoUrls
						.get(position)))) {
			// Every URL is prefixed with "thumb_". With [x, y, z] and position 2, the viewer gets
			// "thumb_z", index 2 and all three prefixed URLs.
			List imgList = new ArrayList();
			for (int i = 0; i < this.activity.personPhotoUrls.size(); i++) {
				imgList.add("thumb_"
						+ this.activity.personPhotoUrls.get(i));
			}

			Intent intent = new Intent();
			intent.putExtra("imageUrl", (String) imgList.get(position));
			intent.putExtra("index", position);
			intent.putExtra("imageUrlArray",
					(String[]) imgList.toArray(new String[imgList.size()]));
			intent.setClass(activity, ShowPhoto.class);
			this.activity.startActivity(intent);
		}
	}

	final LookCompanyIntroActivity activity;
}

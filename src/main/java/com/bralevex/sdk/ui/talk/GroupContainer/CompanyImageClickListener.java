/*
 * Opens the photo viewer when a company gallery item is tapped. It passes the tapped URL, its
 * index and the whole list, with every URL from companyPhotoUrls given a "thumb_" prefix first.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class CompanyImageClickListener implements AdapterView.OnItemClickListener {
	CompanyImageClickListener(final LookCompanyIntroActivity activity) {
		this.activity = activity;
	}
	
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Nothing happens when the list is empty or the tapped entry is empty.
		if ((this.activity.companyPhotoUrls.size() > 0)
				&& (!StringUtils
						.isEmpty(this.activity.companyPhotoUrls
								.get(position)))) {
			// Example: URLs [a, b] and position 1 give imageUrl "thumb_b", index 1 and array
			// ["thumb_a", "thumb_b"].
			List imgList = new ArrayList();
			for (int i = 0; i < this.activity.companyPhotoUrls.size(); i++) {
				imgList.add("thumb_"
						+ this.activity.companyPhotoUrls.get(i));
			}

			Intent intent = new Intent();

			intent.putExtra("imageUrl", (String) imgList.get(position));
			intent.putExtra("index", position);
			intent.putExtra("imageUrlArray",
					(String[]) imgList.toArray(new String[imgList.size()]));
			intent.setClass(this.activity, ShowPhoto.class);
			this.activity.startActivity(intent);
		}
	}
	
	final LookCompanyIntroActivity activity;
}

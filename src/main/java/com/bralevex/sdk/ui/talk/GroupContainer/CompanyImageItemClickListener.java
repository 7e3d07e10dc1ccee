/*
 * Opens ShowPhoto for a tapped company image. Every stored image URL gets a "thumb_" prefix, and
 * the whole list is sent along with the tapped entry and its index.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class CompanyImageItemClickListener implements AdapterView.OnItemClickListener {
	final OtherCompanyIntroActivity2 activity;

	CompanyImageItemClickListener(OtherCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view,int posi, long id) {
		if (activity.companyImageUrls.size() > 0) {
			// A blank entry at the tapped position ends the click. posi must lie inside
			// companyImageUrls, or get throws.
			if (StringUtils.isEmpty(activity.companyImageUrls.get(posi))) {
				return;
			}
			List<String> images = new ArrayList<String>();
			for (int i = 0; i < activity.companyImageUrls.size(); i++) {
				// For example, ["a.jpg", "b.jpg"] becomes ["thumb_a.jpg", "thumb_b.jpg"]. Tapping
				// position 1 then sends imageUrl thumb_b.jpg with index 1.
				images.add("thumb_" + activity.companyImageUrls.get(i));
			}
			Intent i = new Intent();
			i.putExtra("imageUrl", images.get(posi));
			i.putExtra("index", posi);
			i.putExtra("imageUrlArray",
					images.toArray(new String[images.size()]));
			i.setClass(activity, ShowPhoto.class);
			activity.startActivity(i);
		}
	}

}

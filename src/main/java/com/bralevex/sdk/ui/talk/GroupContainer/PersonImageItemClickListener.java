/*
 * Opens ShowPhoto for a tapped person image. Every stored image URL gets a "thumb_" prefix, and
 * the full list is sent along with the tapped entry and its index.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class PersonImageItemClickListener implements AdapterView.OnItemClickListener {
	final OtherCompanyIntroActivity2 activity;

	PersonImageItemClickListener(OtherCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	public void onItemClick(AdapterView<?> parent, View view, final int posi,
			long id) {
		if (activity.personTagItems.size() > 0) {
			// A blank entry at the tapped position ends the click. posi must lie inside
			// personTagItems, or get throws.
			if (StringUtils.isEmpty(activity.personTagItems.get(posi))) {
				return;
			}
			List<String> images = new ArrayList<String>();
			for (int i = 0; i < activity.personTagItems.size(); i++) {
				// For example, ["p1.jpg", "p2.jpg"] becomes ["thumb_p1.jpg", "thumb_p2.jpg"].
				// Tapping position 0 sends imageUrl thumb_p1.jpg with index 0.
				images.add("thumb_" + activity.personTagItems.get(i));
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

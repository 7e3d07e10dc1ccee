/*
 * Detail button handler for ImageEditPopup: closes the popup, reports a plain result and opens
 * ShowPhoto. A checked entry sends every checked image plus the selected one's position among
 * them. An unchecked entry sends only its local path and sets the local flag.
 */
package com.bralevex.sdk.widget;

import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.notification.ShowPhoto;

import java.util.ArrayList;
import java.util.List;

class ImageDetailClickListener implements View.OnClickListener{
	final ImageEditPopup editPopup;
	ImageDetailClickListener(ImageEditPopup editPopup){
		this.editPopup = editPopup;
	}
	@Override
	public void onClick(View v) {
		editPopup.popupWindow.dismiss();
		editPopup.listener.onResult(false, null, null, null, null, 0, null);

		Intent intent = new Intent();
		if (editPopup.checked.get(editPopup.selectedIndex)) {
			// Collect the checked images and find the selected one's position among them
			List<String> thumbUrls = new ArrayList<String>();
			// thumbPos counts the checked entries seen so far and starts at -1, so the first
			// checked entry gets 0. For example, checked [true, false, true] with selectedIndex 2
			// gives position 1.
			int thumbPos = -1;
			int position = 0;
			for (int i = 0; i < editPopup.imageUrls.size(); i++) {
				if (editPopup.checked.get(i)) {
					if (!editPopup.imageUrls.get(i).contains("file:///")) {
						thumbUrls.add("thumb_"
								+ editPopup.imageUrls.get(i));
					} else {
						thumbUrls.add(editPopup.imageUrls.get(i));
					}
					thumbPos++;
				}
				if (editPopup.selectedIndex == i) {
					position = thumbPos;
				}
			}
			intent.putExtra("imageUrl", thumbUrls.get(position));
			intent.putExtra("index", position);
			intent.putExtra("imageUrlArray",
					thumbUrls.toArray(new String[thumbUrls.size()]));
		} else {
			intent.putExtra("imageUrl", editPopup.localPaths.get(editPopup.selectedIndex));
			intent.putExtra("index", 0);
			intent.putExtra("imageUrlArray",
					new String[] { editPopup.localPaths.get(editPopup.selectedIndex) });
			intent.putExtra("local", true);
		}
		intent.setClass(editPopup.context, ShowPhoto.class);
		editPopup.context.startActivity(intent);
	}
}

/*
 * Receives the image edit popup's result for the company intro screen. pos is always updated from
 * itemCount. Only when the canceled flag is true are the activity's bitmap and path vectors
 * replaced with the popup's, imgCount lowered by one and the grid refreshed.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

class CompanyIntroImagesCallback implements ImageEditPopup.ImageEditListener {
	final CompanyIntroActivity activity;
	CompanyIntroImagesCallback(CompanyIntroActivity activity) {
		this.activity = activity;
}

	@Override
	public void onResult(boolean canceled, List<Bitmap> bitmaps,
			Vector<String> paths, Vector<String> thumbPaths,
			Vector<Boolean> checkFlags, int itemCount, Vector<String> remotePaths) {
		activity.pos = itemCount;
		if (canceled) {
			activity.theBitMap = bitmaps;
			activity.mPhotoUrl = paths;
			activity.mThumbPhotoUrl = thumbPaths;
			activity.mIsChecked = checkFlags;
			activity.mPhotoUrlRemote = remotePaths;
			activity.imgCount -= 1;
			activity.imagesAdapter.notifyDataSetChanged();
		}
	}
}

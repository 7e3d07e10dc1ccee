/*
 * Does the same popup result handling as CompanyIntroImagesCallback, but reaches the activity
 * through the item click listener that creates it. pos always takes itemCount, and a true canceled
 * flag swaps in the popup's bitmaps and path vectors, decrements imgCount and refreshes the grid.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup;

import java.util.List;
import java.util.Vector;

class CompanyIntroItemCallback implements ImageEditPopup.ImageEditListener {
	final CompanyIntroItemClickListener parent;
	CompanyIntroItemCallback(CompanyIntroItemClickListener CompanyIntroItemClick) {
		parent = CompanyIntroItemClick;
}
	@Override
	public void onResult(boolean canceled, List<Bitmap> bitmaps,
			Vector<String> paths, Vector<String> thumbPaths,
			Vector<Boolean> checkFlags, int itemCount, Vector<String> remotePaths) {
		parent.activity.pos = itemCount;
		if (canceled) {
			parent.activity.theBitMap = bitmaps;
			parent.activity.mPhotoUrl = paths;
			parent.activity.mThumbPhotoUrl = thumbPaths;
			parent.activity.mIsChecked = checkFlags;
			parent.activity.mPhotoUrlRemote = remotePaths;
			parent.activity.imgCount -= 1;
			parent.activity.imagesAdapter.notifyDataSetChanged();
		}
	}
}

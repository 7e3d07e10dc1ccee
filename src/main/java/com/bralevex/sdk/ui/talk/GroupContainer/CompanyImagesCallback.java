/*
 * Receives the result of the image edit popup for the company intro screen and writes the popup's
 * image lists back onto the activity.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup.ImageEditListener;

import java.util.List;
import java.util.Vector;

class CompanyImagesCallback implements ImageEditListener{
	final CompanyIntroActivity2 activity;
	CompanyImagesCallback(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void onResult(boolean result, List<Bitmap> newBitmaps,
			Vector<String> newUris, Vector<String> uploadUris,
			Vector<Boolean> changeSelectFlags, int pendingindex,
			Vector<String> sources) {
		// pendingIndex is stored even when result is false, because CompanyIntroResultHandler2
		// reads it later to decide whether to mark the current image as selected.
		activity.pendingIndex=pendingindex;
		if (result) {
			activity.bitmaps = newBitmaps;
			activity.displayUris = newUris;
			activity.fileUris = uploadUris;
			activity.selectFlags = changeSelectFlags;
			activity.sourceUris=sources;
			// On success all five lists are replaced by the popup's vectors, and photoCount drops
			// by one before the grid redraws.
			--activity.photoCount;
			activity.photoAdapter.notifyDataSetChanged();
		}

	}

}

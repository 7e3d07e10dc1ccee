/*
 * Popup result listener that CompanyItemClickListener attaches on each image tap; it reaches the
 * activity through that listener's activity field.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.graphics.Bitmap;

import com.bralevex.sdk.widget.ImageEditPopup.ImageEditListener;

import java.util.List;
import java.util.Vector;

class CompanyItemCallback implements ImageEditListener{
	final CompanyItemClickListener parent;
	CompanyItemCallback(CompanyItemClickListener companyItemClickListener) {
		this.parent=companyItemClickListener;
	}

	@Override
	public void onResult(boolean result, List<Bitmap> newBitmaps,
			Vector<String> newUris, Vector<String> uploadUris,
			Vector<Boolean> changeSelectFlags, int pendingindex,
			Vector<String> sources) {
		// As in CompanyImagesCallback, pendingIndex is recorded whatever the result, so the upload
		// result handler can later decide whether to mark the image as selected.
		this.parent.activity.pendingIndex=pendingindex;
		if (result) {
			this.parent.activity.bitmaps = newBitmaps;
			this.parent.activity.displayUris = newUris;
			this.parent.activity.fileUris = uploadUris;
			this.parent.activity.selectFlags = changeSelectFlags;
			this.parent.activity.sourceUris=sources;
			// A successful edit swaps in all five image lists and lowers photoCount once per
			// callback before the grid is redrawn.
			--this.parent.activity.photoCount;
			this.parent.activity.photoAdapter.notifyDataSetChanged();
		}
	}

}

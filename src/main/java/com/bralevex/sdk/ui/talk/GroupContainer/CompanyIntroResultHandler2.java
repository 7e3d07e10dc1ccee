/*
 * Handles the end of an image upload on the company intro screen and always hides the progress
 * dialog.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class CompanyIntroResultHandler2 extends Handler {
	final CompanyIntroActivity2 activity;
	CompanyIntroResultHandler2(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Success requires what 0 and a positive arg1. If the popup left pendingIndex at 1, the
		// image at currentIndex is flagged as selected, its source uri becomes its display uri,
		// and the popup and grid are refreshed with the lists.
		if (msg.what == 0 && msg.arg1 > 0) {
			activity.hideProgressDialog();
			if(activity.pendingIndex==1){
				activity.selectFlags.set(activity.currentIndex, true);
				activity.sourceUris.set(activity.currentIndex,activity.displayUris.get(activity.currentIndex));
				activity.imageSelector.setData(activity.bitmaps, activity.displayUris, activity.fileUris,
						activity.selectFlags, activity.sourceUris);
				activity.photoAdapter.notifyDataSetChanged();
			}
		} else {
			activity.hideProgressDialog();
			// The second argument is true when the image at currentIndex has an empty upload uri.
			activity.imageSelector.setSendDeleteVisible(false,"".equals(activity.fileUris.get(activity.currentIndex)));
		}
	}
}

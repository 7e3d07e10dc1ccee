/*
 * Handles the outcome of an image upload for the company intro screen, and always dismisses the
 * progress dialog first.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;

class CompanyIntroHandler extends Handler {
	final CompanyIntroActivity activity;
	CompanyIntroHandler(CompanyIntroActivity activity) {
		this.activity = activity;
}


	
	@Override
	public void handleMessage(Message msg) {
		super.handleMessage(msg);
		// Success requires what 0 and a positive arg1. When pos is 1, the selected slot is marked
		// checked, its local path is copied into the remote list, and the popup and grid are
		// refreshed with the new vectors.
		if (msg.what == 0 && msg.arg1 > 0) {
			activity.dismissProgress();
			if (activity.pos == 1) {
				activity.mIsChecked.set(activity.selectedPos, true);
				activity.mPhotoUrlRemote.set(activity.selectedPos, activity.mPhotoUrl.get(activity.selectedPos));
					activity.editPopup.setData(activity.theBitMap,
							activity.mPhotoUrl, activity.mThumbPhotoUrl,
							activity.mIsChecked, activity.mPhotoUrlRemote);
				activity.imagesAdapter.notifyDataSetChanged();
			}
		} else {
			// On failure the send option stays hidden, and delete depends on whether the selected
			// slot has an empty thumbnail path.
			activity.dismissProgress();
			activity.editPopup.setSendDeleteVisible(false, "".equals(activity.mThumbPhotoUrl.get(activity.selectedPos)));
		}
	}
}

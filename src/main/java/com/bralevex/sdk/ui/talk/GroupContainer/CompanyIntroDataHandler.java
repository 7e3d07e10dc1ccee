/*
 * Fills the company intro screen from a CompanyInfo2 stored under the bundle key "memberBusiness",
 * the same key CompanyIntroQueryHandler uses when it forwards a found record. Message what 0
 * copies the record's fields into the activity and parses its location into coordinates. Then, for
 * dataType 0 or 1, it writes the text fields and starts LoadImagesTask. Other what values are
 * ignored.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.CompanyInfo2;

class CompanyIntroDataHandler extends Handler {
	final CompanyIntroActivity activity;
	CompanyIntroDataHandler(CompanyIntroActivity activity) {
		this.activity = activity;
		}


	
	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Bundle bundle = msg.getData();
			activity.userProfile = (CompanyInfo2) bundle.getSerializable("memberBusiness");
			activity.shareUrl = activity.userProfile.getId();
			activity.companyName = activity.userProfile.getCompanyName();
			activity.companyId = activity.userProfile.getYellowPageId()+"";
			activity.imageList = activity.userProfile.getPhotos();
			activity.remoteIds = activity.userProfile.getIntro();
			activity.companyPosition = activity.userProfile.getLocation();
			activity.extraData = activity.userProfile.getDuty();
			System.out.println("loc: " + activity.companyPosition);
			// The location is expected as "POINT (lon lat)". For example, "POINT (116.4 39.9)" is
			// stripped to "116.4 39.9", so longtitu becomes 116.4 and latitude becomes 39.9. Any
			// tokens after the second are ignored.
			if (null != activity.companyPosition) {
				activity.companyPosition = activity.companyPosition.replace("POINT", "").trim();
				activity.companyPosition = activity.companyPosition.replace("(", "");
				activity.companyPosition = activity.companyPosition.replace(")", "");
				String[] tmp = activity.companyPosition.split(" ");
				for (int i = 0; i < tmp.length; i++) {
					if (i == 0) {
						activity.longtitu = Double.parseDouble(tmp[i]);
					} else if (i == 1) {
						activity.latitude = Double.parseDouble(tmp[i]);
					}
				}
			}
			activity.companyAddress = activity.userProfile.getAddress();
			// position keeps the raw location text, while companyPosition now holds the stripped
			// form.
			activity.position = activity.userProfile.getLocation();
			if (activity.dataType == 0) {
				// dataType 0 fills the address field, while dataType 1 fills the duty field in its
				// place.
				activity.edit_title.setText(activity.companyName);
				activity.edit_content.setText(activity.remoteIds);
				activity.edit_address.setText(activity.companyAddress);
				activity.new LoadImagesTask().execute("");
			} else if (1 == activity.dataType) {
				activity.edit_title.setText(activity.companyName);
				activity.edit_content.setText(activity.remoteIds);
				activity.edit_duty.setText(activity.extraData);
				activity.new LoadImagesTask().execute("");
			}
			break;
		}
	}
}

/*
 * Copies a CompanyInfo2 record, delivered in the message bundle under "memberBusiness", into the
 * activity's fields and form widgets, then starts the activity's image loading task.
 * CompanyQueryHandler feeds it by sending a what 0 message with that bundle to the activity's
 * progressHandler. Only what 0 is handled; other messages do nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.CompanyInfo2;

class CompanyDetailHandler extends Handler {
	final CompanyIntroActivity2 activity;
	CompanyDetailHandler(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			Bundle bundle = msg.getData();
			activity.configHolder = (CompanyInfo2) bundle
					.getSerializable("memberBusiness");
			activity.companyIntro = activity.configHolder.getId();
			activity.companyName = activity.configHolder.getCompanyName();
			activity.companyId = activity.configHolder.getYellowPageId() + "";
			activity.photoList = activity.configHolder.getPhotos();
			activity.photoPaths = activity.configHolder.getIntro();
			activity.companyPosition = activity.configHolder.getLocation();
			
			activity.nameInput = activity.configHolder.getDuty();
			// The location arrives as text such as "POINT (116.4 39.9)". The word POINT and both
			// parentheses are removed, which leaves "116.4 39.9", and this is split on spaces. The
			// first token becomes the longitude and the second the latitude; any further tokens
			// are ignored.
			if (activity.companyPosition != null) {
				activity.companyPosition = activity.companyPosition.replace(
						"POINT", "").trim();
				activity.companyPosition = activity.companyPosition.replace(
						"(", "");
				activity.companyPosition = activity.companyPosition.replace(
						")", "");
				String[] locations = activity.companyPosition.split(" ");
				for (int i = 0; i < locations.length; i++) {
					if (i == 0) {
						activity.longitude = Double.parseDouble(locations[i]);
					} else if (i == 1) {
						activity.latitude = Double.parseDouble(locations[i]);
					}
				}
			}
			activity.companyAddress = activity.configHolder.getAddress();
			// Both types fill the title and the description. COMPANY also fills and enables the
			// address field, while PERSON fills the duty field instead. Any other dataType leaves
			// the widgets untouched and starts no image load.
			if ("COMPANY".equals(activity.dataType)) {
				if (activity.companyAddress == null
						|| "".equals(activity.companyAddress)) {
					activity.editAddress.setEnabled(true);
				} else {
					activity.editAddress.setEnabled(true);
				}
				activity.mode = activity.configHolder.getSource();
				activity.editTitle.setText(activity.companyName);
				activity.editContent.setText(activity.photoPaths);
				activity.editAddress.setText(activity.companyAddress);
				// ImageLoadTask is an inner class of the activity, hence the activity.new form; a
				// new instance is built for each message.
				activity.imageLoadTask = activity.new ImageLoadTask();
				activity.imageLoadTask.execute("");
			} else if ("PERSON".equals(activity.dataType)) {
				activity.mode = activity.configHolder.getSource();
				activity.editTitle.setText(activity.companyName);
				activity.editContent.setText(activity.photoPaths);
				activity.editDuty.setText(activity.nameInput);
				activity.imageLoadTask = activity.new ImageLoadTask();
				activity.imageLoadTask.execute("");
			}
			break;
		}
	}
}

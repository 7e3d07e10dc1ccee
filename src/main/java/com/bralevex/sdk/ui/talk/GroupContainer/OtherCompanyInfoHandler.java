/*
 * Fills the company intro screen from data that is already loaded into the activity. what 0 copies
 * companyInfo into the company fields and views, and what 1 copies personInfo into the person
 * fields and views. The message carries no data itself, so companyInfo or personInfo must be set
 * before it is sent. Each branch sets the auth text, colored label prefixes followed by their
 * values, and the gallery visibility. It then starts a TagLoadTask with 0 for company or 1 for
 * person.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

class OtherCompanyInfoHandler extends Handler {
	final OtherCompanyIntroActivity2 activity;

	OtherCompanyInfoHandler(OtherCompanyIntroActivity2 activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		String[] temp;
		switch (msg.what) {
		case 0:
			activity.companyField1 = activity.companyInfo.getId();
			activity.companyField4 = activity.companyInfo.getCompanyName();
			activity.companyField5 = activity.companyInfo.getCnName();
			activity.companyTags = activity.companyInfo.getPhotos();
			activity.companyField8 = activity.companyInfo.getIntro();
			activity.companyField7 = activity.companyInfo.getLocation();
			activity.companyField6 = activity.companyInfo.getAddress();
			activity.companyField2 = activity.companyInfo.getCnName();
			activity.companyField3 = activity.companyInfo.getAuthStatus() + "";

			activity.companyAuthLayout.setVisibility(View.VISIBLE);
			if (activity.companyField7 != null
					&& !"".equals(activity.companyField7)) {
				// location has the form "POINT(longitude latitude)"
				temp = activity.companyField7
						.replace("POINT", "").trim().replace("(", "")
						.replace(")", "").split(" ");
				// Index 0 is longitude and index 1 is latitude. For example, "POINT(116.4 39.9)"
				// strips to "116.4 39.9" and splits on single spaces, giving longitude 116.4 and
				// latitude 39.9. Extra pieces are ignored, and a non-numeric piece throws
				// NumberFormatException.
				for (int i = 0; i < temp.length; i++) {
					if (i == 1) {
						activity.companyLatitude = Double.parseDouble(temp[i]);
					} else if (i == 0) {
						activity.companyLongitude = Double.parseDouble(temp[i]);
					}
				}
				// Both coordinates being exactly 0.0 counts as no position and hides the map
				// image. A null or empty location skips this block, so the map image and
				// coordinates keep their previous state.
				if (0.0 == activity.companyLatitude
						&& 0.0 == activity.companyLongitude) {
					activity.companyMapImage.setVisibility(View.GONE);
				} else {
					activity.companyMapImage.setVisibility(View.VISIBLE);
				}
			}
			// Only auth status "2" reads as certified; every other value shows the uncertified
			// text.
			if ("2".equals(activity.companyField3)) {
				activity.companyAuthText.setText("该信息已获认证");
			} else {
				activity.companyAuthText.setText("该信息未认证");
			}

			// The gallery shows only when photos is non-null and not the empty string.
			if (activity.companyTags != null
					&& !"".equals(activity.companyTags)) {
				activity.companyGallery.setVisibility(View.VISIBLE);
			} else {
				activity.companyGallery.setVisibility(View.GONE);
			}

			// setText replaces any earlier content with the colored label. append then adds the
			// value after it, so a null value leaves just the label.
			activity.companyTitleText.setText(Html
					.fromHtml("<font color=\"#385487\">单位：</font>"));
			if (activity.companyField4 != null) {
				activity.companyTitleText.append(activity.companyField4);
			}
			activity.companyContentText.setText(Html
					.fromHtml("<font color=\"#385487\">简介：</font>"));
			if (activity.companyField8 != null) {
				activity.companyContentText.append(activity.companyField8);
			}
			activity.companyAddressText.setText(Html
					.fromHtml("<font color=\"#385487\">地址：</font>"));
			if (activity.companyField6 != null) {
				activity.companyAddressText.append(activity.companyField6);
			}
			// Runs after every company field and view above is set, with 0 selecting the company
			// side.
			activity.new TagLoadTask(0).execute("");
			break;
		case 1:
			activity.personField1 = activity.personInfo.getId();
			activity.personField3 = activity.personInfo.getCompanyName();
			activity.personField4 = activity.personInfo.getCnName();
			activity.personTags = activity.personInfo.getPhotos();
			activity.personField7 = activity.personInfo.getIntro();
			activity.personField6 = activity.personInfo.getLocation();
			activity.personField5 = activity.personInfo.getDuty();
			activity.personField2 = activity.personInfo.getAuthStatus() + "";

			// Auth status "2" again means certified, the same rule as the company branch.
			activity.personAuthLayout.setVisibility(View.VISIBLE);
			if ("2".equals(activity.personField2)) {
				activity.personAuthText.setText("该信息已获认证");
			} else {
				activity.personAuthText.setText("该信息未认证");
			}
			// personAddressText is hidden here and made visible again below, this time showing the
			// intro under the 简介 label. personContentText shows the duty, so the labels map
			// differently than in the company branch.
			activity.personAddressText.setVisibility(View.GONE);
			activity.personTitleText.setVisibility(View.VISIBLE);
			activity.personTitleText.setText(Html
					.fromHtml("<font color=\"#385487\">单位：</font>"));
			if (activity.personField3 != null) {
				activity.personTitleText.append(activity.personField3);
			}
			// The person gallery follows the same rule as the company one: non-null, non-empty
			// photos show it.
			if (activity.personTags != null
					&& !"".equals(activity.personTags)) {
				activity.personGallery.setVisibility(View.VISIBLE);
			} else {
				activity.personGallery.setVisibility(View.GONE);
			}

			activity.personAddressText.setText(Html
					.fromHtml("<font color=\"#385487\">简介：</font>"));
			activity.personAddressText.setVisibility(View.VISIBLE);
			if (activity.personField7 != null) {
				activity.personAddressText.append(activity.personField7);
			}
			activity.personContentText.setText(Html
					.fromHtml("<font color=\"#385487\">职务：</font>"));
			activity.personContentText.setVisibility(View.VISIBLE);
			if (activity.personField5 != null) {
				activity.personContentText.append(activity.personField5);
			}
			// Starts the tag load with 1 for the person side, after the person views are filled.
			activity.new TagLoadTask(1).execute("");
		}
	}
}

/*
 * Fills one of two profile panels on LookCompanyIntroActivity from a CompanyInfo2 stored under
 * "memberBusiness": what 0 fills the company panel and what 1 the person panel. Each case stores
 * the entity and its id on the activity, shows the buttons for a loaded profile, then limits edit
 * and delete by isSelf and the source field. It then copies the entity's fields into activity
 * fields, writes labelled text into the views, and finally starts LoadContentTask with the same
 * index. Other what values do nothing.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.view.View;

import com.bralevex.sdk.model.CompanyInfo2;

class MemberDetailHandler extends Handler {
	final LookCompanyIntroActivity activity;

	MemberDetailHandler(LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			// The bundle must hold a CompanyInfo2 under memberBusiness; a missing entry leaves the
			// cast null and getId() throws.
			Bundle bundle = msg.getData();
			activity.personEntityCache = (CompanyInfo2) bundle
					.getSerializable("memberBusiness");
			// CompanyCommentClickListener later reads companyInfoId for AD_ID and uuid, and
			// companyEntityId holds the same id as text.
			activity.companyInfoId = activity.personEntityCache.getId();
			activity.companyEntityId = new StringBuilder(String.valueOf(activity.companyInfoId)).toString();
			// These settings switch the panel from its empty state, where the create layout shows,
			// to the loaded state; the isSelf branches below override them.
			activity.companyButtonLayout.setVisibility(View.GONE);
			activity.companyRefreshButton.setVisibility(View.VISIBLE);
			activity.companyCommentButton.setVisibility(View.VISIBLE);
			activity.companyDeleteButton.setVisibility(View.VISIBLE);
			activity.editButton.setVisibility(View.VISIBLE);
			if (activity.isSelf) {
				activity.companyButtonLayout.setVisibility(View.GONE);
				activity.companyRefreshButton.setVisibility(View.VISIBLE);
				activity.companyCommentButton.setVisibility(View.VISIBLE);
				activity.companyDeleteButton.setVisibility(View.VISIBLE);
				activity.editButton.setVisibility(View.VISIBLE);
				// companySource is taken from the new entity before this check. "MOBILE" keeps
				// edit and delete, "PC" hides them, and any other value leaves them visible.
				activity.companySource = activity.personEntityCache.getSource();
				if ("MOBILE".equals(activity.companySource)) {
					activity.editButton.setVisibility(View.VISIBLE);
					activity.companyDeleteButton.setVisibility(View.VISIBLE);
				} else if ("PC".equals(activity.companySource)) {
					activity.editButton.setVisibility(View.GONE);
					activity.companyDeleteButton.setVisibility(View.GONE);
				}
			} else {
				// For someone else's profile, refresh and comment stay visible but edit and delete
				// are hidden.
				activity.companyButtonLayout.setVisibility(View.GONE);
				activity.companyRefreshButton.setVisibility(View.VISIBLE);
				activity.companyCommentButton.setVisibility(View.VISIBLE);
				activity.companyDeleteButton.setVisibility(View.GONE);
				activity.editButton.setVisibility(View.GONE);
			}
			// Field mapping: intro goes to companyAddressRaw, location to personIsAuth and address
			// to personAuthStatus, and the text views below read them in that mapping.
			activity.companyIntroTitle = activity.personEntityCache
					.getCompanyName();
			activity.companyIntroAuth = String.valueOf(activity.personEntityCache
					.getAuthStatus());
			activity.companyPhotoList = activity.personEntityCache.getPhotos();
			activity.companyAddressRaw = activity.personEntityCache.getIntro();
			activity.personIsAuth = activity.personEntityCache.getLocation();
			activity.personAuthStatus = activity.personEntityCache.getAddress();
			activity.companySource = activity.personEntityCache.getSource();
			// companyIsAuth holds getAuthStatus() as text, and only "2" counts as certified below.
			activity.companyIsAuth = new StringBuilder(String.valueOf(activity.personEntityCache.getAuthStatus())).toString();
			activity.companyAuthLayout.setVisibility(View.VISIBLE);
			// A null or empty location leaves the map image and the stored coordinates unchanged.
			if (activity.personIsAuth != null
					&& !"".equals(activity.personIsAuth)) {
				// Location comes as "POINT(longitude latitude)"
				String pointStr = activity.personIsAuth.replace("POINT", "")
						.trim().replace("(", "").replace(")", "");
				// Example: "POINT(116.4 39.9)" becomes "116.4 39.9", so index 0 sets
				// companyLongitude to 116.4 and index 1 sets companyLatitude to 39.9. Extra parts
				// are ignored, a single part leaves latitude at its old value, and a non-numeric
				// part throws NumberFormatException.
				String[] arrayStr = pointStr.split(" ");
				for (int k = 0; k < arrayStr.length; k++) {
					if (k == 1) {
						activity.companyLatitude = Double.parseDouble(arrayStr[k]);
					} else if (k == 0) {
						activity.companyLongitude = Double.parseDouble(arrayStr[k]);
					}
				}
				// The map is hidden only when both coordinates are zero, so a point with just one
				// zero axis still shows it.
				if (0 == activity.companyLatitude
						&& 0 == activity.companyLongitude) {
					activity.companyMapImage.setVisibility(View.GONE);
				} else {
					activity.companyMapImage.setVisibility(View.VISIBLE);
				}
			}
			if ("2".equals(activity.companyIsAuth)) {
				activity.companyAuthText2.setText("该信息已获认证");
			} else {
				activity.companyAuthText2.setText("该信息未认证");
			}
			activity.companyAuthText2.setVisibility(View.VISIBLE);
			activity.companyAuthLayout.setVisibility(View.VISIBLE);
			// The gallery is hidden for a null or empty-string photo value and shown otherwise.
			if (activity.companyPhotoList == null
					|| "".equals(activity.companyPhotoList)) {
				activity.companyGallery.setVisibility(View.GONE);
			} else {
				activity.companyGallery.setVisibility(View.VISIBLE);
			}
			// Each text view gets a coloured label from Html.fromHtml and then has the value
			// appended, so a null value leaves only the label.
			activity.companyTitleText.setText(Html.fromHtml("<font color=\"#385487\">单位：</font>"));
			activity.companyTitleText.setVisibility(View.VISIBLE);
			if (activity.companyIntroTitle != null) {
				activity.companyTitleText.append(activity.companyIntroTitle);
			}
			activity.companyContentText.setText(Html.fromHtml("<font color=\"#385487\">简介：</font>"));
			activity.companyContentText.setVisibility(View.VISIBLE);
			if (activity.companyAddressRaw != null) {
				activity.companyContentText.append(activity.companyAddressRaw);
			}
			activity.companyAddressText.setText(Html.fromHtml("<font color=\"#385487\">地址：</font>"));
			activity.companyAddressText.setVisibility(View.VISIBLE);
			if (activity.personAuthStatus != null) {
				activity.companyAddressText.append(activity.personAuthStatus);
			}
			// LoadContentTask is an inner class of the activity, hence the activity.new form; it
			// starts only after every view above is set.
			activity.new LoadContentTask(0).execute("");
			break;
		case 1:
			// Only this case sets personEdited, and FinishWithRefreshListener reads that flag to
			// return isRefresh true.
			activity.personEdited = true;
			Bundle personBundle = msg.getData();
			activity.personEntity = (CompanyInfo2) personBundle
					.getSerializable("memberBusiness");
			// companyId here holds the person entity's id, and PersonCommentClickListener sends it
			// as AD_ID and uuid.
			activity.companyId = activity.personEntity.getId();
			activity.personEntityId = new StringBuilder(String.valueOf(activity.companyId)).toString();
			activity.personButtonLayout.setVisibility(View.GONE);
			activity.personRefreshButton.setVisibility(View.VISIBLE);
			activity.personCommentButton.setVisibility(View.VISIBLE);
			activity.personDeleteButton.setVisibility(View.VISIBLE);
			activity.editButton.setVisibility(View.VISIBLE);
			if (activity.isSelf) {
				activity.personButtonLayout.setVisibility(View.GONE);
				activity.personRefreshButton.setVisibility(View.VISIBLE);
				activity.personCommentButton.setVisibility(View.VISIBLE);
				activity.personDeleteButton.setVisibility(View.VISIBLE);
				// personSource has not yet been updated from the new entity here, so this check
				// uses the previous load's value; the repeat check after the copy below settles
				// the final visibility.
				if ("MOBILE".equals(activity.personSource)) {
					activity.editButton.setVisibility(View.VISIBLE);
					activity.personDeleteButton.setVisibility(View.VISIBLE);
				} else if ("PC".equals(activity.personSource)) {
					activity.editButton.setVisibility(View.GONE);
					activity.personDeleteButton.setVisibility(View.GONE);
				}
			} else {
				activity.personButtonLayout.setVisibility(View.GONE);
				activity.personRefreshButton.setVisibility(View.VISIBLE);
				activity.personCommentButton.setVisibility(View.VISIBLE);
				activity.personDeleteButton.setVisibility(View.GONE);
				activity.editButton.setVisibility(View.GONE);
			}
			// Field mapping: company name to personCompanyName, auth status as text to
			// companyIntroContent, intro to personIntroTitle, location to personLocation and duty
			// to companyIntroAddress.
			activity.personCompanyName = activity.personEntity.getCompanyName();
			activity.companyIntroContent = String.valueOf(activity.personEntity.getAuthStatus());
			activity.personIntroPhotos = activity.personEntity.getPhotos();
			activity.personIntroTitle = activity.personEntity.getIntro();
			activity.personLocation = activity.personEntity.getLocation();
			activity.companyIntroAddress = activity.personEntity.getDuty();
			activity.personSource = activity.personEntity.getSource();
			// With personSource now taken from the new entity, MOBILE keeps edit and delete, PC
			// hides them, and any other value keeps the earlier settings.
			if (activity.isSelf) {
				if ("MOBILE".equals(activity.personSource)) {
					activity.editButton.setVisibility(View.VISIBLE);
					activity.personDeleteButton.setVisibility(View.VISIBLE);
				} else if ("PC".equals(activity.personSource)) {
					activity.editButton.setVisibility(View.GONE);
					activity.personDeleteButton.setVisibility(View.GONE);
				}
			}
			activity.personSourceAuth = new StringBuilder(String.valueOf(activity.personEntity.getAuthStatus())).toString();
			activity.personAuthLayout.setVisibility(View.VISIBLE);
			// As in the company panel, only auth status "2" shows the certified text.
			if ("2".equals(activity.personSourceAuth)) {
				activity.personAuthText.setText("该信息已获认证");
			} else {
				activity.personAuthText.setText("该信息未认证");
			}
			activity.personAuthText.setVisibility(View.VISIBLE);
			activity.personAuthLayout.setVisibility(View.VISIBLE);
			activity.personAddressText.setVisibility(View.GONE);
			activity.personTitleText.setVisibility(View.VISIBLE);
			activity.personTitleText.setText(Html.fromHtml("<font color=\"#385487\">单位：</font>"));
			if (activity.personCompanyName != null) {
				activity.personTitleText.append(activity.personCompanyName);
			}
			if (activity.personIntroPhotos == null
					|| "".equals(activity.personIntroPhotos)) {
				activity.personGallery.setVisibility(View.GONE);
			} else {
				activity.personGallery.setVisibility(View.VISIBLE);
			}
			// In this panel personAddressText shows the intro and personContentText shows the
			// duty.
			activity.personAddressText.setText(Html.fromHtml("<font color=\"#385487\">简介：</font>"));
			activity.personAddressText.setVisibility(View.VISIBLE);
			if (activity.personIntroTitle != null) {
				activity.personAddressText.append(activity.personIntroTitle);
			}
			activity.personContentText.setText(Html.fromHtml("<font color=\"#385487\">职务：</font>"));
			activity.personContentText.setVisibility(View.VISIBLE);
			if (activity.companyIntroAddress != null) {
				activity.personContentText.append(activity.companyIntroAddress);
			}
			// Starts LoadContentTask with 1, matching this case's index, once the text views are
			// filled.
			activity.new LoadContentTask(1).execute("");
			break;
		}
	}
}

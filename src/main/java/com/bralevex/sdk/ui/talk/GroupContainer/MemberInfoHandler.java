/*
 * On a successful load, passes the member to companyTabHandler as what 1 under memberBusiness. On
 * an empty result or a failure, resets the person panel to its empty state with the create layout
 * shown.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.model.CompanyInfo2;

/**
 * Handles the result of loading a member profile. The loading indicator is dismissed before any
 * message is handled.
 */
class MemberInfoHandler extends Handler {
	final LookCompanyIntroActivity activity;

	MemberInfoHandler(LookCompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissLoading();
		switch (msg.what) {
		case 0:
			// In case 0, arg2 other than 1 means msg.obj's text is shown as a message; only arg2
			// of 1 treats obj as a CompanyInfo2, which may be null.
			if (msg.arg2 != 1) {
				activity.showMessage(msg.obj.toString());
				break;
			} else {
				CompanyInfo2 member = (CompanyInfo2) msg.obj;
				if (member != null) {
					try {
						// companyTabHandler receives what 1 with the member under memberBusiness,
						// the same layout that MemberDetailHandler reads.
						Message tabMsg = new Message();
						tabMsg.what = 1;
						Bundle bundle = new Bundle();
						bundle.putSerializable("memberBusiness", member);
						tabMsg.setData(bundle);
						activity.companyTabHandler.sendMessage(tabMsg);
						break;
					} catch (Exception e) {
						e.printStackTrace();
						break;
					}
				} else {
					// A null member hides every loaded-profile view and clears its text, showing
					// the create layout instead.
					activity.personButtonLayout.setVisibility(View.VISIBLE);
					activity.personRefreshButton.setVisibility(View.GONE);
					activity.personCommentButton.setVisibility(View.GONE);
					activity.personDeleteButton.setVisibility(View.GONE);
					activity.editButton.setVisibility(View.GONE);
					activity.personGallery.setVisibility(View.GONE);
					activity.personAuthText.setText("");
					activity.personAuthText.setVisibility(View.GONE);
					activity.personAuthLayout.setVisibility(View.GONE);
					activity.personTitleText.setText("");
					activity.personTitleText.setVisibility(View.GONE);
					activity.personContentText.setText("");
					activity.personContentText.setVisibility(View.GONE);
					activity.personAddressText.setText("");
					activity.personAddressText.setVisibility(View.GONE);
					// For another member the create layout is hidden again and a not-created
					// notice is shown; for oneself the notice shows with the create layout still
					// visible.
					if (!activity.isSelf) {
						activity.personTitleText.setText("该成员还未创建个人简介");
						activity.personTitleText.setVisibility(View.VISIBLE);
						activity.personButtonLayout.setVisibility(View.GONE);
						break;
					} else {
						activity.personTitleText.setText("您还未创建个人简介");
						activity.personTitleText.setVisibility(View.VISIBLE);
						break;
					}
				}
			}
		// Every path in case 0 ends in break, so control never falls into this case.
		case 1:
			// Cases 1 and 2 reset the panel identically and then show a network message; for
			// another member personTitleText is shown with the empty text set above and the create
			// layout is hidden.
			activity.personButtonLayout.setVisibility(View.VISIBLE);
			activity.personRefreshButton.setVisibility(View.GONE);
			activity.personCommentButton.setVisibility(View.GONE);
			activity.personDeleteButton.setVisibility(View.GONE);
			activity.editButton.setVisibility(View.GONE);
			activity.personGallery.setVisibility(View.GONE);
			activity.personAuthText.setText("");
			activity.personAuthText.setVisibility(View.GONE);
			activity.personAuthLayout.setVisibility(View.GONE);
			activity.personTitleText.setText("");
			activity.personTitleText.setVisibility(View.GONE);
			activity.personContentText.setText("");
			activity.personContentText.setVisibility(View.GONE);
			activity.personAddressText.setText("");
			activity.personAddressText.setVisibility(View.GONE);
			if (!activity.isSelf) {
				activity.personTitleText.setVisibility(View.VISIBLE);
				activity.personButtonLayout.setVisibility(View.GONE);
			}
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.personButtonLayout.setVisibility(View.VISIBLE);
			activity.personRefreshButton.setVisibility(View.GONE);
			activity.personCommentButton.setVisibility(View.GONE);
			activity.personDeleteButton.setVisibility(View.GONE);
			activity.editButton.setVisibility(View.GONE);
			activity.personGallery.setVisibility(View.GONE);
			activity.personAuthText.setText("");
			activity.personAuthText.setVisibility(View.GONE);
			activity.personAuthLayout.setVisibility(View.GONE);
			activity.personTitleText.setText("");
			activity.personTitleText.setVisibility(View.GONE);
			activity.personContentText.setText("");
			activity.personContentText.setVisibility(View.GONE);
			activity.personAddressText.setText("");
			activity.personAddressText.setVisibility(View.GONE);
			if (!activity.isSelf) {
				activity.personTitleText.setVisibility(View.VISIBLE);
				activity.personButtonLayout.setVisibility(View.GONE);
			}
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}

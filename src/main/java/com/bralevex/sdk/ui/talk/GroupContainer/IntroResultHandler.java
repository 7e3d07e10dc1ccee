/*
 * Handles results of the company intro load on the activity. It always dismisses the progress
 * indicator, then either forwards a loaded CompanyInfo2 to companyTabHandler or resets the company
 * tab to an empty state. The reset hides the refresh, comment, delete and edit buttons and the
 * gallery, auth area, title, content, address and map, and it clears their texts. A missing intro
 * shows a "not yet created" title, worded for the user or for another member; failures show a
 * network message.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import com.bralevex.sdk.model.CompanyInfo2;

class IntroResultHandler extends Handler {
	IntroResultHandler(final LookCompanyIntroActivity activity) {
		super();
		this.activity = activity;
	}
	
	public void handleMessage(Message message) {
		this.activity.dismissProgress();
		Log.d("arg1", message.what + " ");

		// what 0 is a finished load; 1 and 2 both take the failure path and are handled the same
		// way.
		switch (message.what) {
		case 0:
			// With arg2 equal to 1, obj is cast to CompanyInfo2; otherwise obj's text is shown as
			// a message.
			if (message.arg2 == 1) {
				CompanyInfo2 memberBusiness = (CompanyInfo2) message.obj;

				// A null intro means none exists yet, so every content view is hidden before the
				// placeholder title is set.
				if (memberBusiness == null) {
					this.activity.companyButtonLayout.setVisibility(View.VISIBLE);

					this.activity.companyRefreshButton.setVisibility(View.GONE);
					this.activity.companyCommentButton.setVisibility(View.GONE);
					this.activity.companyDeleteButton.setVisibility(View.GONE);
					this.activity.editButton.setVisibility(View.GONE);
					this.activity.companyGallery.setVisibility(View.GONE);
					this.activity.companyAuthText2.setText("");
					this.activity.companyAuthText2.setVisibility(View.GONE);
					this.activity.companyAuthLayout.setVisibility(View.GONE);
					this.activity.companyTitleText.setText("");
					this.activity.companyTitleText.setVisibility(View.GONE);
					this.activity.companyContentText.setText("");
					this.activity.companyContentText.setVisibility(View.GONE);
					this.activity.companyAddressText.setText("");
					this.activity.companyAddressText.setVisibility(View.GONE);
					this.activity.companyMapImage.setVisibility(View.GONE);

					// Other members see only the placeholder title, with the button layout hidden.
					// The user's own profile keeps the button layout visible, though its refresh,
					// comment, delete and edit buttons stay hidden.
					if (!this.activity.isSelf) {
						this.activity.companyTitleText.setText("该成员还未创建企业简介");
						this.activity.companyTitleText.setVisibility(View.VISIBLE);
						this.activity.companyButtonLayout.setVisibility(View.GONE);
					} else {
						this.activity.companyTitleText.setText("您还未创建企业简介");
						this.activity.companyTitleText.setVisibility(View.VISIBLE);
					}
				} else {
					// The intro is handed on in a bundle under "memberBusiness" with what 0 rather
					// than filled in here. Any exception while sending is printed, and the tab is
					// left as it was.
					try {
						Message msg = new Message();
						msg.what = 0;

						Bundle bundle = new Bundle();
						bundle.putSerializable("memberBusiness",
								memberBusiness);
						msg.setData(bundle);

						this.activity.companyTabHandler.sendMessage(msg);
					} catch (Exception e) {
						e.printStackTrace();
					}
				}

				break;
			}

			// Reached only when arg2 is not 1; obj must be non-null here, or toString throws.
			this.activity.showMessage(message.obj.toString());

			break;
		case 1:
			this.activity.companyButtonLayout.setVisibility(View.VISIBLE);

			this.activity.companyRefreshButton.setVisibility(View.GONE);
			this.activity.companyCommentButton.setVisibility(View.GONE);
			this.activity.companyDeleteButton.setVisibility(View.GONE);
			this.activity.editButton.setVisibility(View.GONE);
			this.activity.companyGallery.setVisibility(View.GONE);
			this.activity.companyAuthText2.setText("");
			this.activity.companyAuthText2.setVisibility(View.GONE);
			this.activity.companyAuthLayout.setVisibility(View.GONE);
			this.activity.companyTitleText.setText("");
			this.activity.companyTitleText.setVisibility(View.GONE);
			this.activity.companyContentText.setText("");
			this.activity.companyContentText.setVisibility(View.GONE);
			this.activity.companyAddressText.setText("");
			this.activity.companyAddressText.setVisibility(View.GONE);
			this.activity.companyMapImage.setVisibility(View.GONE);

			// For other members the cleared title view is made visible and the button layout is
			// hidden.
			if (!this.activity.isSelf) {
				this.activity.companyTitleText.setVisibility(View.VISIBLE);
				this.activity.companyButtonLayout.setVisibility(View.GONE);
			}

			this.activity.showMessage("网络状况不好，请稍后再试!");

			break;
		// Same reset and network message as case 1.
		case 2:
			this.activity.companyButtonLayout.setVisibility(View.VISIBLE);

			this.activity.companyRefreshButton.setVisibility(View.GONE);
			this.activity.companyCommentButton.setVisibility(View.GONE);
			this.activity.companyDeleteButton.setVisibility(View.GONE);
			this.activity.editButton.setVisibility(View.GONE);
			this.activity.companyGallery.setVisibility(View.GONE);
			this.activity.companyAuthText2.setText("");
			this.activity.companyAuthText2.setVisibility(View.GONE);
			this.activity.companyAuthLayout.setVisibility(View.GONE);
			this.activity.companyTitleText.setText("");
			this.activity.companyTitleText.setVisibility(View.GONE);
			this.activity.companyContentText.setText("");
			this.activity.companyContentText.setVisibility(View.GONE);
			this.activity.companyAddressText.setText("");
			this.activity.companyAddressText.setVisibility(View.GONE);
			this.activity.companyMapImage.setVisibility(View.GONE);

			if (!this.activity.isSelf) {
				this.activity.companyTitleText.setVisibility(View.VISIBLE);
				this.activity.companyButtonLayout.setVisibility(View.GONE);
			}

			this.activity.showMessage("网络状况不好，请稍后再试!");
		}
	}
	
	final LookCompanyIntroActivity activity;
}

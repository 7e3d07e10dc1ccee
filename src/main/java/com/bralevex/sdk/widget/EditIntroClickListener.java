/*
 * Closes the owning popup and opens the intro screen in edit mode, under request code 3. Data type
 * 0 selects the company intro and 1 the personal one.
 */
package com.bralevex.sdk.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.CompanyIntroActivity;

class EditIntroClickListener implements View.OnClickListener {

	final MapSelectPopup  owner;

	EditIntroClickListener(MapSelectPopup owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		// Any other data type launches nothing, though the popup is already dismissed; only the
		// company case also passes isAuth.
		switch (owner.dataType) {
			case 0:
				Intent intent = new Intent(owner.context, CompanyIntroActivity.class);
				intent.putExtra("state", "EDIT");
				intent.putExtra("title", "编辑企业简介");
				intent.putExtra("data_type", 0);
				intent.putExtra("isauth",owner.isAuth);
				((Activity)owner.context).startActivityForResult(intent, 3);
				break;
			case 1:
				Intent personalIntent = new Intent(owner.context, CompanyIntroActivity.class);
				personalIntent.putExtra("state", "EDIT");
				personalIntent.putExtra("title", "编辑个人简介");
				personalIntent.putExtra("data_type", 1);
				((Activity)owner.context).startActivityForResult(personalIntent, 3);
				break;
		}
	}
}

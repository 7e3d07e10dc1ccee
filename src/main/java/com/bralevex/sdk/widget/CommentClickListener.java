/*
 * Closes the owning popup and opens the comment list screen, passing the popup's data type and
 * expecting a result under request code 5.
 */
package com.bralevex.sdk.widget;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bralevex.sdk.ui.notification.ConmentListActivity;

class CommentClickListener implements View.OnClickListener {

	final MapSelectPopup  owner;

	CommentClickListener(MapSelectPopup owner) {
		this.owner=owner;
	}

	@Override
	public void onClick(View v) {
		if(owner.popupWindow.isShowing()){
			owner.popupWindow.dismiss();
		}
		// The cast below needs the popup's context to be an Activity.
		Intent intent = new Intent(owner.context,ConmentListActivity.class);

		intent.putExtra("data_type", owner.dataType);
		((Activity)owner.context).startActivityForResult(intent, 5);
	}
}

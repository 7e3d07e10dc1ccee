/*
 * Runs the delayed grid rebuilds that follow a move. Message 0 rebuilds the selected adapter's
 * views from its current list. Message 1 first swaps the available grid for the all-selected
 * message when no hidden apps remain, then rebuilds the available adapter; other codes are
 * ignored.
 */
package com.bralevex.sdk.ui.businesscustom;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MenuRefreshHandler extends Handler {

	final BusinessCustomActivity activity;

	MenuRefreshHandler(BusinessCustomActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 0) {
			activity.selectedAdapter.refresh();
		} else if (msg.what == 1) {

			if (activity.availableItems.size() == 0) {
				activity.allSelectedText.setVisibility(View.VISIBLE);
				activity.availableGrid.setVisibility(View.GONE);
			}

			activity.availableAdapter.refresh();
		}
	}
}

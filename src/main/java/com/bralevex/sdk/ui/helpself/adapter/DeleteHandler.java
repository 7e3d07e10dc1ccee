/*
 * Receives the result of a delete request, closes the tip dialog, and on success reloads the offer
 * list through the owning OfferActivity.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.ui.helpself.OfferActivity;

class DeleteHandler extends Handler {
	final OfferAdapter adapter;

	DeleteHandler(OfferAdapter adapter) {
		this.adapter = adapter;
	}

	public void handleMessage(Message message) {
		this.adapter.activity.dismissTipDialog();
		// 0 means success; 1 and 2 both show the same failure message; any other value only closes
		// the dialog.
		switch (message.what) {
			case 0:
				OfferActivity dialog = this.adapter.offerActivity;
				// Reloads with the adapter's mode and the handler given to setHandler.
				dialog.requestList(this.adapter.mode, 1, this.adapter.handler, 2, "", false);
				break;
			case 1:
				this.adapter.activity.showMessage("删除失败!");
				break;
			case 2:
				this.adapter.activity.showMessage("删除失败!");
				break;
		}
	}
}

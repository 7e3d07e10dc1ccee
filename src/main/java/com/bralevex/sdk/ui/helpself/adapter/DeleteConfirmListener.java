/*
 * Handles the confirm button of the quit dialog by sending a delete request for one offer, with
 * the reply delivered to the adapter's DeleteHandler.
 */
package com.bralevex.sdk.ui.helpself.adapter;

import android.content.DialogInterface;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.handler.PairRequestBaseHandler;
import com.bralevex.sdk.model.DetailInfo;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	final OfferAdapter adapter;
	private final int position;

	DeleteConfirmListener(OfferAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	public void onClick(DialogInterface dialog, int which) {
		// Each confirmation replaces the adapter's request object with one bound to deleteHandler;
		// the offer's summary and the user id are sent as strings.
		adapter.activity.showTip("下载数据...");
		adapter.request = new PairRequestBaseHandler(adapter.activity, adapter.deleteHandler);
		DetailInfo detailInfo = adapter.offers.get(this.position);
		adapter.request.send(detailInfo.getSummary() + "", SdkApplication.getUserId() + "");
	}
}

/*
 * Logs the scanned path when a media scanner start broadcast arrives for the detail screen; the
 * scan-finished action is matched but does nothing.
 */
package com.bralevex.sdk.ui.set;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.log.Logger2;

class WorkPlanDetailMediaScanReceiver extends BroadcastReceiver {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailMediaScanReceiver(WorkPlanDetailActivity at){
		activity = at;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (intent.getAction().equals(Intent.ACTION_MEDIA_SCANNER_STARTED)) {
			// The intent must carry a data URI, since its path is read here.
			Logger2.logInfo("TAG", "Media Scanner started scanning " + intent.getData().getPath());
		} else if (intent.getAction().equals(Intent.ACTION_MEDIA_SCANNER_FINISHED)) {

		}
	}
}

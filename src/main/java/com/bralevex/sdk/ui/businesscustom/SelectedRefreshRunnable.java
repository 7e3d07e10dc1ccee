/*
 * Posted 250 ms after an app leaves the selected grid, once its 200 ms removal animation has run;
 * it sends message 0 so MenuRefreshHandler rebuilds the selected grid.
 */
package com.bralevex.sdk.ui.businesscustom;

class SelectedRefreshRunnable implements Runnable {

	final SelectedItemClickListener listener;

	SelectedRefreshRunnable(SelectedItemClickListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.activity.refreshHandler.sendEmptyMessage(0);
	}

}

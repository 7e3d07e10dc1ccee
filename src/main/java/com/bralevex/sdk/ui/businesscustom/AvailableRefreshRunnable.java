/*
 * Posted with a 250 ms delay after an app leaves the available grid; it sends message 1 so
 * MenuRefreshHandler rebuilds that grid and hides it if it is empty.
 */
package com.bralevex.sdk.ui.businesscustom;

class AvailableRefreshRunnable implements Runnable {

	final AvailableItemClickListener listener;

	AvailableRefreshRunnable(AvailableItemClickListener listener) {
		this.listener = listener;
	}

	public void run() {
		listener.activity.refreshHandler.sendEmptyMessage(1);
	}

}

/*
 * Runs on its own thread and waits 8 seconds. If the activity is still open and searchStatus is
 * still 0, it sends message 3 to the activity's messageHandler and sets searchStatus to 1, so
 * later checks see the timeout as already handled.
 */
package com.bralevex.sdk.ui.helpself;

class TimeoutRunnable implements Runnable {

	final TimeoutHandler handler;

	TimeoutRunnable(TimeoutHandler handler) {
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			if (!this.handler.activity.isFinishing()) {
				Thread.sleep(8000);
				if (!this.handler.activity.isFinishing() && this.handler.activity.searchStatus == 0) {
					this.handler.activity.messageHandler.sendEmptyMessage(3);
					this.handler.activity.searchStatus = 1;
				}
			}
		} catch (InterruptedException e) {
			e.printStackTrace();
		}

	}
}

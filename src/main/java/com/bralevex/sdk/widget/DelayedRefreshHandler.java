/*
 * Handles the message that DateTimeDialog.show() sends 200 ms later by resetting the day wheel's
 * item offset.
 */
package com.bralevex.sdk.widget;

import android.os.Handler;
import android.os.Message;

class DelayedRefreshHandler extends Handler {
	final DateTimeDialog outer;

	DelayedRefreshHandler(DateTimeDialog aThat) {
		outer = aThat;
	}

	@Override
	public void handleMessage(Message msg) {
		outer.yearWheel.resetItemOffset();
	}
}

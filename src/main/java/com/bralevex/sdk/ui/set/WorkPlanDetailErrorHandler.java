/*
 * Shows the error text carried in a code 0 message on the detail screen, unless arg1 is 1, which
 * suppresses it.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

class WorkPlanDetailErrorHandler extends Handler {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailErrorHandler(WorkPlanDetailActivity at){
		activity = at;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 0:
				if(msg.arg1!=1)
					activity.showMessage(msg.obj.toString());
				break;
		}
	}
}

/*
 * For what 0, shows the text of msg.obj on the comment list screen unless arg1 is 1. Any other
 * message does nothing.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

class ErrorHandler extends Handler {
	
	final ConmentListActivity activity;
	
	ErrorHandler(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 0:
			if(msg.arg1==1){
				
			}else{
				// msg.obj must be non-null in this branch, or toString throws.
				activity.showMessage(msg.obj.toString());
			}
			break;
		}
	}
}

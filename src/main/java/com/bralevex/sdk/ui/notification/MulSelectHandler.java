package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;

class MulSelectHandler extends Handler {
	
	final MulSelectContactActivity activity;
	
	MulSelectHandler(final MulSelectContactActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		// what 1 hides the progress dialog and shows the contacts. Other codes are ignored.
		switch (msg.what) {
		case 1:
			activity.dismissProgress();
			activity.showContacts();
			break;
		}
	}
}

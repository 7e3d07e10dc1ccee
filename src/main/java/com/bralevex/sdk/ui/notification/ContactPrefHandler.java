/*
 * Dismisses the notice detail screen's progress dialog on every message. For what 0 with arg1 0,
 * it also stores the string "1" under the "contact" key in the default shared preferences.
 */
package com.bralevex.sdk.ui.notification;

import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;

class ContactPrefHandler extends Handler {
	
	final NoticeDetailActivity activity;
	
	ContactPrefHandler(final NoticeDetailActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// This runs before the switch, so the dialog closes for every message code, including
		// codes the switch ignores.
		activity.dismissProgress();
		switch (msg.what) {
		case 0:
			if(msg.arg1==0){
    			SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(activity);
                SharedPreferences.Editor edit = pref.edit();
                edit.putString("contact", "1");
                // commit writes the preference synchronously on the handler's thread and returns
                // only when the write is done.
                edit.commit();
    		}
			break;
		}
	}
}

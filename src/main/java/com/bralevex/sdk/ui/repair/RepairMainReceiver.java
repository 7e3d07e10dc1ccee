/*
 * Receives broadcasts for RepairMainActivity and compares each action with
 * com.bralevex.sdk.repair.newmsg.
 */
package com.bralevex.sdk.ui.repair;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class RepairMainReceiver extends BroadcastReceiver {


	
    final RepairMainActivity activity;
    
    RepairMainReceiver(RepairMainActivity activity){
	    this.activity = activity;
    }
    
	@Override
	public void onReceive(Context context, Intent intent) {
		String ac = intent.getAction();

		// Calling equals on the constant keeps a null action from throwing.
		if ("com.bralevex.sdk.repair.newmsg".equals(ac)) {

		}
	}
}

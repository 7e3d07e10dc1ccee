/*
 * Sends the bound group entry to the adapter's handler as a Message whose obj is the DeviceEntry,
 * with what left at its default of 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.os.Message;
import android.view.View;

import com.bralevex.sdk.common.DeviceEntry;

class GroupJoinClickListener implements View.OnClickListener {
	final GroupAdapter adapter;
	private final DeviceEntry group;

	GroupJoinClickListener(GroupAdapter adapter, DeviceEntry group){
		this.adapter = adapter;
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		Message msg = new Message();
		msg.obj = group;

		// A null handler, meaning setHandler was never called, throws NullPointerException here.
		adapter.handler.sendMessage(msg);
	}

}

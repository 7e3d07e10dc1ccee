/*
 * Forwards a tap on a friend row to the owning FindFriendAdapter's listener, passing the
 * DeviceEntry that was bound when the row was last drawn.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;

import com.bralevex.sdk.common.DeviceEntry;

class FriendClickListener implements View.OnClickListener {
	final FindFriendAdapter owner;
	private final DeviceEntry friend;

	FriendClickListener(FindFriendAdapter adapter, DeviceEntry f){
		this.owner = adapter;
		this.friend = f;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onFriendSelected(friend);
	}

}

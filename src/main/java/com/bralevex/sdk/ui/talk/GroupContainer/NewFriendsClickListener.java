/*
 * Switches the find-friends container to its NEWFRIENDS sub screen, first asking for a hidden
 * keyboard state when the window's soft input mode equals the visible state.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.view.WindowManager;

class NewFriendsClickListener implements View.OnClickListener{
	final FindFriendsActivity activity;
	NewFriendsClickListener(FindFriendsActivity findFriendsActivity) {
		activity = findFriendsActivity;
	}

	@Override
	public void onClick(View view) {
		if(activity.getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE){
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
		}
		activity.backToSubActivity("NEWFRIENDS");
	}

}

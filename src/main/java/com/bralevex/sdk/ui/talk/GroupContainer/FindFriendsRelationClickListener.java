/*
 * Opens MyRelationShipGroupActivity on click and passes FINDFRIENDS in its uuid extra.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class FindFriendsRelationClickListener implements View.OnClickListener{
	final FindFriendsActivity activity;
	FindFriendsRelationClickListener(FindFriendsActivity findFriendsActivity) {
		activity = findFriendsActivity;
	}

	@Override
	public void onClick(View v) {
		Intent intent=new Intent(activity,MyRelationShipGroupActivity.class);
		intent.putExtra("uuid","FINDFRIENDS");
		activity.startActivity(intent);
	}

}

/*
 * On click, executes a ContextThreeStringTaskRelay built from the activity and its groupHandler.
 * It passes, in order, the group code, the signed-in user id and the app id.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.ContextThreeStringTaskRelay;

class ChildSelfGroupInviteListener implements View.OnClickListener {
	final ChildSelfGroupActivity activity;

	ChildSelfGroupInviteListener(ChildSelfGroupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		{
			new ContextThreeStringTaskRelay(activity, activity.groupHandler).execute(activity.groupCode, SdkApplication.getUserId(), SdkApplication.getInstance().appId);
		}
	}
}

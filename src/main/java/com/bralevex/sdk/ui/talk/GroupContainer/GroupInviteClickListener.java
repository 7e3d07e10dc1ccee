/*
 * Click handler that starts a ContextThreeStringTaskRelay in the group dialog's context. It passes
 * the group code, the current user id and the app id, and the task reports to the dialog's
 * messageHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.ContextThreeStringTaskRelay;

class GroupInviteClickListener implements View.OnClickListener {
	final TalkcontainerGroupDialogSelf dialog;
	
	GroupInviteClickListener(
			TalkcontainerGroupDialogSelf dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		new ContextThreeStringTaskRelay(dialog,
				dialog.messageHandler).execute(
						dialog.groupCode,
						SdkApplication.getUserId(),
						SdkApplication.getInstance().appId);
	}
}

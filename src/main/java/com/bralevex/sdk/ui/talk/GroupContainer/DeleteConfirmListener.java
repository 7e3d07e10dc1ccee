/*
 * Confirms a delete by showing a progress message, then running a new ContextSingleStringTaskRelay
 * with the id that the mode selects. Its results go to personTabHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;

import com.bralevex.sdk.intro.ContextSingleStringTaskRelay;

class DeleteConfirmListener implements DialogInterface.OnClickListener {
	DeleteConfirmListener(final LookCompanyIntroActivity activity, final int mode) {
		this.activity = activity;
		this.mode = mode;
	}
	
	public void onClick(DialogInterface dialog, int which) {
		this.activity.showProgress("正在删除...");

		// A new relay is made on every confirm and stored in the activity's profile field,
		// replacing any earlier one.
		this.activity.profile = new ContextSingleStringTaskRelay(this.activity,
				this.activity.personTabHandler);

		// Mode 0 deletes by companyInfoId and mode 1 by companyId; other modes run no task.
		if (this.mode == 0)
			this.activity.profile.execute(this.activity.companyInfoId);
		else if (this.mode == 1)
			this.activity.profile.execute(this.activity.companyId);
	}

	final LookCompanyIntroActivity activity;
	/**
	 * Fixed at construction; the button index passed to onClick does not change which id is sent.
	 */
	private final int mode;
}

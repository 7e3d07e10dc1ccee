package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;

import com.bralevex.sdk.intro.ContextSingleStringTaskRelay;

/**
 * Mode 0 deletes by statusCode and mode 1 by personStatusCode. Any other mode shows the progress
 * dialog but sends no request.
 */
class DeleteConfirmListener2 implements android.content.DialogInterface.OnClickListener {
	final LookCompanyIntroActivity2 activity;
	private final int mode;
	DeleteConfirmListener2(LookCompanyIntroActivity2 activity,int mode)
	{
		 this.activity=activity;		    
		    this.mode = mode;
	}
	@Override
	public void onClick(DialogInterface dialog, int which) {
		
		activity.showProgress("正在删除...");

		// A new relay is made per confirmation. Both modes report to personListHandler.
		activity.introRequest = new ContextSingleStringTaskRelay(activity,
				activity.personListHandler);

		if (mode == 0)
			activity.introRequest.execute(activity.statusCode);
		else if (mode == 1)
			activity.introRequest.execute(activity.personStatusCode);

	}

}

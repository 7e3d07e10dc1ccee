/*
 * Dialog button handler whose only action is to dismiss the dialog that received the click.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.DialogInterface;

class DialogDismissListener implements DialogInterface.OnClickListener{
	final LookCompanyIntroActivity2 activity;
	DialogDismissListener(LookCompanyIntroActivity2 activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	
		dialog.dismiss();
	}

}

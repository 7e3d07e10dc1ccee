/*
 * Click handler for the group dialog that only shows a short toast telling the user to tap outside
 * the window to close it.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.Toast;

class DialogTipClickListener implements View.OnClickListener {
	final TalkcontainerGroupDialogSelf dialog;
	
	DialogTipClickListener(
			TalkcontainerGroupDialogSelf dialog) {
		super();
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
	 Toast.makeText(dialog.getApplicationContext(), "提示：点击窗口外部关闭窗口！",
	 Toast.LENGTH_SHORT).show();
	}
}

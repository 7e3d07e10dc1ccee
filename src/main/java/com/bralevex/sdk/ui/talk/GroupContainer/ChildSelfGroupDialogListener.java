/*
 * On click, opens TalkcontainerGroupDialogSelf for the current group. The code goes under the
 * lowercase key groupcode, and the result comes back under request code 1.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.content.Intent;
import android.view.View;

class ChildSelfGroupDialogListener implements View.OnClickListener {
	final ChildSelfGroupActivity activity;

	ChildSelfGroupDialogListener(ChildSelfGroupActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View view) {
		{
			Intent intent = new Intent(activity, TalkcontainerGroupDialogSelf.class);

			intent.putExtra("groupcode", activity.groupCode);
			activity.startActivityForResult(intent, 1);

		}
	}
}

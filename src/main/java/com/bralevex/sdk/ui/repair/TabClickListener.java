package com.bralevex.sdk.ui.repair;

import android.app.Activity;
import android.view.View;

/**
 * A tap on the tab already shown brings back that tab's first screen; the tap that switched tabs
 * (TabCheckedListener ran first and set pending) leaves the tab as it was left.
 */
class TabClickListener implements View.OnClickListener {
	final AbsRepairActivityGroup group;

	TabClickListener(AbsRepairActivityGroup group) {
		this.group = group;
	}

	@Override
	public void onClick(View v) {
		if (group.pending) {
			group.pending = false;
			return;
		}
		Class<? extends Activity> root = group.classByButtonId.get(v.getId());
		if (group.getCurrentActivity() == null || group.getCurrentActivity().getClass() != root) {
			group.intent.setClass(group, root);
			group.showActivityClearTop(group.intent);
		}
	}
}

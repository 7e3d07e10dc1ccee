/*
 * Configures the repair tab group: its layout, three tab activities (home, notifications,
 * business), and the matching tab button and badge text ids. Each array lists three entries in the
 * same order.
 */
package com.bralevex.sdk.ui.repair;

import android.app.Activity;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.ui.home.HomeActivity;
import com.bralevex.sdk.ui.notification.NotifationActivity;

public class MainActivityGroupRepair extends AbsRepairActivityGroup {

	@Override
	protected int getLayoutId() {
		return Layout.repair_main_group;
	}

	@Override
	public Class<? extends Activity>[] getTabClasses() {
		return new Class[] { HomeActivity.class, NotifationActivity.class,
				BusinessActivity2.class };
	}

	@Override
	protected int[] getButtonIds() {
		return new int[] { Id.group_rb_01, Id.group_rb_11, Id.group_rb_21 };
	}

	@Override
	protected int[] getTextIds() {

		return new int[] {

		Id.badge_tv_111, Id.badge_tv_211, Id.badge_tv_311 };
	}
}

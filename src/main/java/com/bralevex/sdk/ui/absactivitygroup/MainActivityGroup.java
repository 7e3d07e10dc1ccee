/*
 * Concrete tab container that supplies the base group with its layout and three five-entry arrays:
 * the activity classes shown as tabs, their selector button ids and their badge label ids. The
 * arrays use the same tab order (home, notifications, talk, offer, settings), so changing a tab
 * means editing the same position in all three.
 */
package com.bralevex.sdk.ui.absactivitygroup;

import android.app.Activity;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.home.HomeActivity;
import com.bralevex.sdk.ui.helpself.OfferActivity;
import com.bralevex.sdk.ui.notification.NotifationActivity;
import com.bralevex.sdk.ui.set.MySetActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.TalkContainerActivity;

public class MainActivityGroup extends AbsActivityGroup{

	
	@Override
	protected int getLayoutId() {
		return ResourceIds.Layout.activity_group;
	}
	
	@Override
	public Class<? extends Activity>[] getTabClasses() {
		// A new array is built on each call, so callers may keep or alter it without affecting
		// later calls.
		return new Class[] {HomeActivity.class, NotifationActivity.class, TalkContainerActivity.class, OfferActivity.class, MySetActivity.class};
	}


	@Override
	protected int[] getButtonIds() {
		// The order is not numeric: position 0 is group_rb_2 and position 1 is group_rb_0.
		return new int[] {ResourceIds.Id.group_rb_2, ResourceIds.Id.group_rb_0, ResourceIds.Id.group_rb_1, ResourceIds.Id.group_rb_3, ResourceIds.Id.group_rb_4};
	}

	@Override
	protected int[] getLabelIds() {
		return new int[] {ResourceIds.Id.badge_tv_11, ResourceIds.Id.badge_tv_21, ResourceIds.Id.badge_tv_31, ResourceIds.Id.badge_tv_41, ResourceIds.Id.badge_tv_51};
	}
	
}

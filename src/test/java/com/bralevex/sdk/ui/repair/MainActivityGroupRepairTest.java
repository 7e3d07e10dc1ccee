package com.bralevex.sdk.ui.repair;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.home.HomeActivity;
import com.bralevex.sdk.ui.notification.NotifationActivity;
import com.bralevex.sdk.widget.BadgeView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityGroupRepairTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theTabsShowTheirScreensAndEachHasAHiddenBadge() {
		Garage.signIn();
		MainActivityGroupRepair group = Garage.open(MainActivityGroupRepair.class);
		assertTrue(group.getCurrentActivity() instanceof HomeActivity);
		for (int id : new int[] { ResourceIds.Id.badge_tv_111, ResourceIds.Id.badge_tv_211, ResourceIds.Id.badge_tv_311 }) {
			ViewGroup frame = (ViewGroup) group.findViewById(id).getParent();
			assertTrue(frame.getChildAt(1) instanceof BadgeView);
			assertEquals(View.GONE, frame.getChildAt(1).getVisibility());
		}

		group.findViewById(ResourceIds.Id.group_rb_11).performClick();
		assertTrue(group.getCurrentActivity() instanceof NotifationActivity);
		group.findViewById(ResourceIds.Id.group_rb_21).performClick();
		assertTrue(group.getCurrentActivity() instanceof BusinessActivity2);
		assertSame(group, group.getCurrentActivity().getParent());

		group.findViewById(ResourceIds.Id.group_rb_01).performClick();
		Activity home = group.getCurrentActivity();
		assertTrue(home instanceof HomeActivity);
		group.findViewById(ResourceIds.Id.group_rb_01).performClick();
		assertSame(home, group.getCurrentActivity());
	}
}

package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityGroup;
import android.content.Intent;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.PlanItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The plans screen as the left menu opens it: three lists by day, their rows and buttons. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanActivityTest {

	@Before
	public void signIn() {
		WorkPlanScreens.signIn();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theMenuRowShowsStartedNewAndStaffPlansInThreeTabs() {
		String started = WorkPlanScreens.create("路面巡查", "TEAM", "2026-12-20 9:00", "");
		WorkPlanScreens.plan(started).put("STATE", "DOING");
		WorkPlanScreens.create("安全宣讲", "DELIVER", "2026-12-21 10:30", "[{\"Id\":\"30001\",\"Type\":\"1\"}]");

		WorkPlanActivity screen = WorkPlanScreens.openFromMenu();
		assertEquals("09:00", ((TextView) WorkPlanScreens.planRow(screen.workListView, "路面巡查").findViewById(R.id.start_time)).getText().toString());
		assertNull(WorkPlanScreens.row(screen.workListView, R.id.tx_title, "安全宣讲"));

		screen.findViewById(R.id.llyout_device_list).performClick();
		WorkPlanScreens.planRow(screen.deviceListView, "安全宣讲");
		assertNull(WorkPlanScreens.row(screen.deviceListView, R.id.tx_title, "路面巡查"));

		// the third tab lists the plans of the staff under the user (seeded)
		screen.findViewById(R.id.llyout_make_repair).performClick();
		WorkPlanScreens.planRow(screen.groupListView, "路口信号灯巡检");
	}

	@Test
	public void aRowOpensItsPlanAndTheButtonsOpenTheCreateFormAndTheStaff() {
		String id = WorkPlanScreens.create("路面巡查", "TEAM", "2026-12-20 9:00", "");
		WorkPlanScreens.plan(id).put("STATE", "DOING");
		WorkPlanActivity screen = WorkPlanScreens.openFromMenu();

		WorkPlanScreens.tap(WorkPlanScreens.planRow(screen.workListView, "路面巡查"));
		Intent detail = WorkPlanScreens.started();
		assertEquals(ShowPlanDetailActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals(id, ((PlanItem) detail.getSerializableExtra("works")).getPlanId());
		assertEquals("isEdit", detail.getStringExtra("isEdit"));

		screen.rightButton.performClick();
		assertEquals(WorkPlanTitleActivity.class.getName(), WorkPlanScreens.started().getComponent().getClassName());

		screen.findViewById(R.id.llyout_make_repair).performClick();
		screen.pageViews.get(2).findViewById(R.id.btn_my_team).performClick();
		PlanChildGroupActivity staff = (PlanChildGroupActivity) ((ActivityGroup) screen.getParent()).getCurrentActivity();
		assertEquals("MY_STAFF", staff.groupCode);
	}

	@Test
	public void listsComeSevenDaysAPageMoreOnScrollingAndAgainOnAPull() {
		for (int day = 1; day <= 9; day++) {
			WorkPlanScreens.plan(WorkPlanScreens.create("第" + day + "天", "TEAM", "2027-01-0" + day + " 8:00", "")).put("STATE", "DOING");
		}
		WorkPlanActivity screen = WorkPlanScreens.openFromMenu();
		Await.until(() -> screen.workItems.size() == 7);

		screen.workListView.setSelection(screen.workListView.getCount() - 1);
		Await.idleFor(100);
		shadowOf(screen.workListView).getOnScrollListener()
				.onScrollStateChanged(screen.workListView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> screen.workItems.size() == 9);
		assertEquals(screen.getString(R.string.load_full), screen.workFooterMore.getText().toString());

		WorkPlanScreens.plan(WorkPlanScreens.create("新计划", "TEAM", "2026-12-31 8:00", "")).put("STATE", "DOING");
		screen.workListView.startRefresh();
		Await.until(() -> screen.workItems.size() == 7 && "2026-12-31".equals(screen.workItems.get(0).getDate()));
		assertTrue(screen.workItems.get(0).getPlans().get(0).getTitle().equals("新计划"));
	}
}

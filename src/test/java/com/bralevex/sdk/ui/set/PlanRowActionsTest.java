package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.view.View;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.PlanItem;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;

import stubserver.Store;

/** The buttons of a plan row: each sends DoWorkTime with the new state, and sets or cancels the plan's alarm. */
@RunWith(RobolectricTestRunner.class)
public class PlanRowActionsTest {

	private WorkPlanActivity screen;

	@Before
	public void signIn() {
		WorkPlanScreens.signIn();
	}

	/** The alarms the plans screen set. */
	private ShadowAlarmManager alarms() {
		return shadowOf((AlarmManager) screen.getSystemService(Context.ALARM_SERVICE));
	}

	/** Once the row shows the plan in the state it is in, taps its button; waits until the server has the new state. */
	private void press(View list, String title, int button, String id, String state) {
		String before = String.valueOf(WorkPlanScreens.plan(id).get("STATE"));
		Await.until(() -> WorkPlanScreens.row(list, R.id.tx_title, title) != null && before.equals(((PlanItem)
				WorkPlanScreens.row(list, R.id.tx_title, title).findViewById(R.id.btn_update).getTag()).getState()));
		WorkPlanScreens.row(list, R.id.tx_title, title).findViewById(button).performClick();
		Await.until(() -> state.equals(WorkPlanScreens.plan(id).get("STATE")));
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aNewTeamPlanStartsAndAHandedOverOneIsAcceptedAndStartedOrRejected() {
		String team = WorkPlanScreens.create("团队巡查", "TEAM", "2026-12-20 9:00", "");
		String accepted = WorkPlanScreens.create("移交甲", "DELIVER", "2026-12-20 10:00", "");
		String rejected = WorkPlanScreens.create("移交乙", "DELIVER", "2026-12-20 11:00", "");
		screen = WorkPlanScreens.openFromMenu();
		screen.findViewById(R.id.llyout_device_list).performClick();

		press(screen.deviceListView, "团队巡查", R.id.btn_update, team, "DOING");
		assertEquals(1, alarms().getScheduledAlarms().size());
		press(screen.deviceListView, "移交甲", R.id.btn_update, accepted, "ACCEPT");
		press(screen.deviceListView, "移交甲", R.id.btn_update, accepted, "DOING");
		assertEquals(2, alarms().getScheduledAlarms().size());
		press(screen.deviceListView, "移交乙", R.id.btn_over, rejected, "REJECT");

		Await.until(() -> screen.deviceItems.isEmpty());
		WorkPlanScreens.planRow(screen.workListView, "团队巡查");
		WorkPlanScreens.planRow(screen.workListView, "移交甲");
		assertNull(WorkPlanScreens.row(screen.workListView, R.id.tx_title, "移交乙"));
	}

	@Test
	public void aStartedPlanPausesResumesAndCloses() {
		String id = WorkPlanScreens.create("路面巡查", "TEAM", "2026-12-20 9:00", "");
		WorkPlanScreens.plan(id).put("STATE", "DOING");
		screen = WorkPlanScreens.openFromMenu();

		press(screen.workListView, "路面巡查", R.id.btn_update, id, "PAUSE");
		// the shell located the user as it started: the step carries that fix
		Map<String, Object> step = Store.table("workoperations").get(Store.table("workoperations").size() - 1);
		assertEquals("POINT(32.056407 118.788796)", step.get("POSITION"));
		assertEquals("江苏省南京市鼓楼区广州路", step.get("ADDRESS"));
		press(screen.workListView, "路面巡查", R.id.btn_update, id, "DOING");
		assertEquals(1, alarms().getScheduledAlarms().size());
		press(screen.workListView, "路面巡查", R.id.btn_over, id, "CLOSE");
		assertEquals(0, alarms().getScheduledAlarms().size());
		// the lists are loaded again: a closed plan has no buttons
		Await.until(() -> "CLOSE".equals(screen.workItems.get(0).getPlans().get(0).getState()));
		assertEquals(View.GONE, WorkPlanScreens.planRow(screen.workListView, "路面巡查").findViewById(R.id.btn_update).getVisibility());
	}

	@Test
	public void aStepTheServerRefusesIsShown() {
		String id = WorkPlanScreens.create("路面巡查", "TEAM", "2026-12-20 9:00", "");
		screen = WorkPlanScreens.openFromMenu();
		screen.findViewById(R.id.llyout_device_list).performClick();
		View start = WorkPlanScreens.planRow(screen.deviceListView, "路面巡查").findViewById(R.id.btn_update);
		// closed meanwhile elsewhere
		WorkPlanScreens.plan(id).put("STATE", "CLOSE");
		start.performClick();
		Await.until(() -> Await.shownText().contains("该计划当前不能执行此操作"));
		assertEquals("CLOSE", WorkPlanScreens.plan(id).get("STATE"));
	}
}

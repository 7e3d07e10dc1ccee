package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.CustomerInfo;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.ui.helpself.LocationSelectAddressActivity;
import com.bralevex.sdk.ui.helpself.OfferGroupActivity;

import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;

/** The plan form as "+" opens it: a new plan, its pickers and the checks before it is sent. */
@RunWith(RobolectricTestRunner.class)
public class WorkPlanTitleActivityTest {

	private WorkPlanTitleActivity form;

	@Before
	public void openTheForm() {
		WorkPlanScreens.signIn();
		form = Robolectric.buildActivity(WorkPlanTitleActivity.class, new Intent()).setup().get();
	}

	/** Fills what a plan needs; the time is picked in the date dialog (a time gone by becomes now). */
	private void fill(String title, String hours) {
		form.titleEdit.setText(title);
		form.findViewById(R.id.layout_start_datetime).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_datetime_sure).performClick();
		form.useTimeEdit.setText(hours);
		form.budgetView.setText("800");
	}

	private static Map<String, Object> sent(String title) {
		Await.until(() -> Store.find("workplans", "TITLE", title) != null);
		return Store.find("workplans", "TITLE", title);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aTeamPlanIsSentItsAlarmSetAndItsThreadOpened() {
		fill("桥梁检查", "3");
		form.findViewById(R.id.top_right).performClick();

		Map<String, Object> plan = sent("桥梁检查");
		assertEquals("TEAM", plan.get("WORKPLAN_TYPE"));
		assertEquals(3, plan.get("PREDICT_HOUR"));
		assertEquals(800.0, plan.get("BUDGET"));
		assertEquals("陈工", plan.get("USER_NAMES"));
		Await.until(form::isFinishing);
		Intent thread = WorkPlanScreens.started();
		assertEquals(WorkPlanDetailActivity.class.getName(), thread.getComponent().getClassName());
		assertEquals(plan.get("WORKING_ID") + "-" + plan.get("MOB_YEL_WORKPLAN_ID"), thread.getStringExtra("work_id"));
		assertEquals("桥梁检查", thread.getStringExtra("title"));
		ShadowAlarmManager.ScheduledAlarm alarm = shadowOf((AlarmManager) form.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		PlanItem alarmed = (PlanItem) shadowOf(alarm.operation).getSavedIntent().getSerializableExtra("workplan");
		assertEquals(String.valueOf(plan.get("MOB_YEL_WORKPLAN_ID")), alarmed.getPlanId());
		assertEquals("3", alarmed.getUseTime());
	}

	@Test
	public void aPlanWithoutTitleOrWithHoursOutsideOneTo240OrHandedToNobodyIsRefused() {
		int plans = Store.table("workplans").size();
		fill("", "3");
		form.findViewById(R.id.top_right).performClick();
		assertTrue(Await.shownText().contains("主题不能为空"));
		fill("桥梁检查", "0");
		form.findViewById(R.id.top_right).performClick();
		assertTrue(Await.shownText().contains("预计用时输入不正确"));
		form.useTimeEdit.setText("241");
		form.findViewById(R.id.top_right).performClick();
		assertTrue(Await.shownText().contains("预计用时输入不正确"));
		form.useTimeEdit.setText("240");
		form.teamModeGroup.check(R.id.rad_dispatch);
		form.findViewById(R.id.top_right).performClick();
		assertTrue(Await.shownText().contains("请选择要分配人员"));
		Await.idleFor(500);
		assertEquals(plans, Store.table("workplans").size());
	}

	@Test
	public void theAddressPeopleAndCustomerPickersFillThePlanHandedOver() {
		fill("设备移交", "2");
		form.findViewById(R.id.img_map).performClick();
		Intent map = WorkPlanScreens.started();
		assertEquals(LocationSelectAddressActivity.class.getName(), map.getComponent().getClassName());
		shadowOf(form).receiveResult(map, 3, new Intent().putExtra("address", "江苏省南京市鼓楼区广州路")
				.putExtra("latitude", 32.056407).putExtra("longitude", 118.788796));

		form.findViewById(R.id.layout_people).performClick();
		Intent people = WorkPlanScreens.started();
		assertEquals(OfferGroupActivity.class.getName(), people.getComponent().getClassName());
		OfferGroupActivity picker = Robolectric.buildActivity(OfferGroupActivity.class, people).setup().get();
		View order = WorkPlanScreens.planRow(picker.findViewById(R.id.frame_listview_group), R.id.content_002, "秩序科");
		((CheckBox) order.findViewById(R.id.cb_check)).setChecked(true);
		picker.findViewById(R.id.top_right).performClick();
		shadowOf(form).receiveResult(people, 3, shadowOf(picker).getResultIntent());
		assertEquals("市交管局-秩序科", form.peopleView.getText().toString());

		form.findViewById(R.id.layout_object).performClick();
		Intent customers = WorkPlanScreens.started();
		assertEquals(WorkCustomerListActivity.class.getName(), customers.getComponent().getClassName());
		CustomerInfo customer = new CustomerInfo();
		customer.setId("2");
		customer.setName("公交集团");
		shadowOf(form).receiveResult(customers, 4, new Intent().putExtra("customer", customer));
		assertEquals("公交集团", form.objectView.getText().toString());

		form.teamModeGroup.check(R.id.rad_dispatch);
		form.findViewById(R.id.top_right).performClick();
		Map<String, Object> plan = sent("设备移交");
		assertEquals("DELIVER", plan.get("WORKPLAN_TYPE"));
		assertEquals("江苏省南京市鼓楼区广州路", plan.get("ADDRESS"));
		assertEquals("POINT(32.056407 118.788796)", plan.get("POSITION"));
		assertEquals(Arrays.asList("20003", "20004"), plan.get("MEMBERS"));
		assertEquals("公交集团", plan.get("CUST_NAME"));
	}
}

package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;

import android.app.ActivityGroup;
import android.content.Intent;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.talk.GroupContainer.ChatActivity;
import com.bralevex.sdk.ui.talk.GroupContainer.LocalContanctsActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The staff under the user ("我下级" on the plans screen): the tree, a person's plans, chat, local contacts. */
@RunWith(RobolectricTestRunner.class)
public class PlanChildGroupActivityTest {

	private ActivityGroup shell;
	private PlanChildGroupActivity staff;

	@Before
	public void openTheStaff() {
		WorkPlanScreens.signIn();
		WorkPlanActivity plans = WorkPlanScreens.openFromMenu();
		shell = (ActivityGroup) plans.getParent();
		plans.findViewById(R.id.llyout_make_repair).performClick();
		plans.pageViews.get(2).findViewById(R.id.btn_my_team).performClick();
		staff = (PlanChildGroupActivity) shell.getCurrentActivity();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aGroupOpensItsPeopleAndAPersonsPlansOpen() {
		WorkPlanScreens.tap(WorkPlanScreens.planRow(staff.listView, R.id.content_002, "秩序科"));
		PlanChildGroupActivity group = (PlanChildGroupActivity) shell.getCurrentActivity();
		assertEquals("D01", group.groupCode);
		WorkPlanScreens.planRow(group.listView, R.id.content_002, "赵强");

		WorkPlanScreens.planRow(group.listView, R.id.content_002, "张华").findViewById(R.id.groupdesc).performClick();
		ShowWorkPlanActivity plans = WorkPlanScreens.next(ShowWorkPlanActivity.class);
		assertEquals("20003", plans.getIntent().getStringExtra("user_id"));
		assertEquals("14:30", ((TextView) WorkPlanScreens.planRow(plans.listView, R.id.tx_title, "冬季道路安全宣传")
				.findViewById(R.id.start_time)).getText().toString());
	}

	@Test
	public void aPersonIsChattedWithAndTheLocalContactsOpen() {
		WorkPlanScreens.planRow(staff.listView, R.id.content_002, "王建国").findViewById(R.id.tubiao).performClick();
		Intent chat = WorkPlanScreens.started();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("SINGLE-2000130001", chat.getStringExtra("SECTION"));
		assertEquals("王建国", chat.getStringExtra("speak_to_use_name"));

		WorkPlanScreens.tap(WorkPlanScreens.planRow(staff.listView, R.id.content_002, "本地通讯录"));
		LocalContanctsActivity contacts = (LocalContanctsActivity) shell.getCurrentActivity();
		assertEquals("LOCALCONTACT", contacts.getIntent().getStringExtra("uuid"));
	}

	@Test
	public void aRowRecycledFromAPersonShowsTheCountOfAGroup() {
		ListAdapter rows = staff.listView.getAdapter();
		int person = staff.listView.getPositionForView(WorkPlanScreens.planRow(staff.listView, R.id.content_002, "王建国"));
		int group = staff.listView.getPositionForView(WorkPlanScreens.planRow(staff.listView, R.id.content_002, "秩序科"));
		TextView count = (TextView) rows.getView(group, rows.getView(person, null, staff.listView), staff.listView).findViewById(R.id.content_003);
		assertEquals(View.VISIBLE, count.getVisibility());
		assertEquals("2", count.getText().toString());
	}
}

package com.bralevex.sdk.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.ui.helpself.Events;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class RecommendPeopleActivityTest {

	private String userId;

	@Before
	public void logIn() {
		userId = NoticeScreens.logIn();
	}

	/** The screen the intent opens, given a copy of it as the system hands intents between screens. */
	private static <T extends Activity> T open(Class<T> screen, Intent intent) {
		assertEquals(screen.getName(), intent.getComponent().getClassName());
		return Robolectric.buildActivity(screen, Events.parceled(intent)).setup().get();
	}

	/** The names of a list's rows. */
	private static List<String> names(ListView list) {
		List<String> names = new ArrayList<String>();
		for (int i = list.getHeaderViewsCount(); i < list.getCount() - list.getFooterViewsCount(); i++) {
			names.add(((TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.content_002)).getText().toString());
		}
		return names;
	}

	/** Ticks the person of that name, as a tap on the row's box does. */
	private static void tick(ListView list, String name) {
		int row = names(list).indexOf(name) + list.getHeaderViewsCount();
		((CheckBox) list.getAdapter().getView(row, null, list).findViewById(R.id.cb_check)).performClick();
	}

	/** Taps the row of that name, as the list does. */
	private static void tap(ListView list, String name) {
		int row = names(list).indexOf(name) + list.getHeaderViewsCount();
		list.performItemClick(list.getAdapter().getView(row, null, list), row, 0);
	}

	/** A zip of one text file, as the contact export uploads it. */
	private static byte[] zip(String name, String text) throws Exception {
		java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
		java.util.zip.ZipOutputStream out = new java.util.zip.ZipOutputStream(bytes);
		out.putNextEntry(new java.util.zip.ZipEntry(name));
		out.write(text.getBytes("UTF-8"));
		out.close();
		return bytes.toByteArray();
	}

	/** Hands the picker's result back to the screen that started it. */
	private static void answer(Activity caller, Intent request, Activity picker) {
		assertTrue(picker.isFinishing());
		shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), Events.parceled(shadowOf(picker).getResultIntent()));
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aNoticeIsForwardedToThePeoplePickedInAGroup() {
		TestShell shell = NoticeScreens.noticesTab();
		NotifationActivity tab = (NotifationActivity) shell.getCurrentActivity();
		NoticeScreens.click(tab.pages[0].list, 1);
		NoticeScreens.forgetStarted();
		shell.getCurrentActivity().findViewById(R.id.top_right).performClick();
		RecommendPeopleActivity people = open(RecommendPeopleActivity.class,
				shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

		people.findViewById(R.id.btn_add).performClick();
		RecommendGroupActivity groups = open(RecommendGroupActivity.class, shadowOf(people).getNextStartedActivity());
		assertTrue(people.isFinishing());
		Await.until(() -> names(groups.groupListView).contains("办公室"));

		tap(groups.groupListView, "办公室");
		Intent request = shadowOf(groups).getNextStartedActivityForResult().intent;
		RecommendChildGroupActivity office = open(RecommendChildGroupActivity.class, request);
		Await.until(() -> names(office.listView).contains("王建国"));
		tick(office.listView, "王建国");
		office.findViewById(R.id.top_right).performClick();
		answer(groups, request, office);

		people = open(RecommendPeopleActivity.class, shadowOf(groups).getNextStartedActivity());
		assertEquals(1, people.peopleAdapter.getCount());
		people.findViewById(R.id.btn_confrim).performClick();
		RecommendPeopleActivity forwarding = people;
		Await.until(forwarding::isFinishing);
		assertEquals("转发成功", ShadowToast.getTextOfLatestToast());
		// the copy this user sent (plans and events leave notices to 20001 too)
		Map<String, Object> copy = Store.find("notices", "SENDER", Store.find("users", "USER_ID", userId).get("USER_NAME"));
		assertEquals("20001", copy.get("TO"));
		assertEquals("关于元旦假期值班安排的通知", copy.get("TITLE"));
	}

	@Test
	public void contactsSelfMadeGroupsAndTheSearchEachHandTheirPicksBack() throws Exception {
		Store.files().put(userId + ".zip", zip(userId + ".txt",
				"{\"userid\":\"" + userId + "\",\"contacts\":[{\"name\":\"王芳\",\"phone\":\"13700000001\"}]}"));
		Store.table("groups").add(StubServer.row("GROUP_CODE", "G" + userId, "GROUP_NAME", "我的同事", "PARENT_GROUP_CODE", "0",
				"USER_ID", Integer.valueOf(userId)));
		Store.table("groups").add(StubServer.row("GROUP_CODE", "20003", "GROUP_NAME", "张华", "PARENT_GROUP_CODE", "G" + userId));
		Intent start = new Intent(RuntimeEnvironment.getApplication(), RecommendGroupActivity.class).putExtra("notice_id", "2");
		RecommendGroupActivity groups = open(RecommendGroupActivity.class, start);
		Await.until(() -> names(groups.groupListView).contains("我的同事"));

		tap(groups.groupListView, "本地通讯录");
		Intent request = shadowOf(groups).getNextStartedActivityForResult().intent;
		RecommendContactPhoneActivity phone = open(RecommendContactPhoneActivity.class, request);
		Await.until(() -> names(phone.listView).contains("王芳"));
		tick(phone.listView, "王芳");
		phone.findViewById(R.id.top_right).performClick();
		assertEquals(4, shadowOf(phone).getResultCode());
		assertEquals("13700000001", picked(phone).get(0).getGroupCode());

		tap(groups.groupListView, "我的同事");
		request = shadowOf(groups).getNextStartedActivityForResult().intent;
		RecommendChildSelfGroupActivity own = open(RecommendChildSelfGroupActivity.class, request);
		Await.until(() -> names(own.listView).contains("张华"));
		tick(own.listView, "张华");
		own.findViewById(R.id.top_right).performClick();
		assertEquals(6, shadowOf(own).getResultCode());
		assertEquals("20003", picked(own).get(0).getGroupCode());

		groups.searchEdit.setText("李");
		groups.findViewById(R.id.btn_search).performClick();
		request = shadowOf(groups).getNextStartedActivityForResult().intent;
		RecommendGroupSearchActivity search = open(RecommendGroupSearchActivity.class, request);
		Await.until(() -> names(search.searchListView).contains("李明"));
		tick(search.searchListView, "李明");
		search.findViewById(R.id.top_right).performClick();
		assertEquals(7, shadowOf(search).getResultCode());
		answer(groups, request, search);
		RecommendPeopleActivity people = open(RecommendPeopleActivity.class, shadowOf(groups).getNextStartedActivity());
		assertEquals("2", people.noticeId);
		assertEquals("李明", people.people.get(0).getGroupName());
	}

	@SuppressWarnings("unchecked")
	private static List<ItemInfo> picked(Activity picker) {
		return (List<ItemInfo>) shadowOf(picker).getResultIntent().getBundleExtra("offer_people").get("mGroups");
	}
}

package com.bralevex.sdk.ui.helpself;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.widget.AutoSelectEditText;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** The people pickers of a new event: the group browser and the list of people already chosen. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h4000dp")
public class OfferGroupActivityTest {

	/** The row of the list whose name ends with the text. */
	private static int find(List<ItemInfo> items, String name) {
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).getName().endsWith(name)) {
				return i;
			}
		}
		throw new AssertionError(name + " is not listed");
	}

	private static View tap(ListView list, int index) {
		View row = list.getAdapter().getView(index + 1, null, list);
		list.performItemClick(row, index + 1, 0);
		return row;
	}

	@SuppressWarnings("unchecked")
	private static List<ItemInfo> chosen(Intent result) {
		return (List<ItemInfo>) result.getBundleExtra("offer_people").getSerializable("mGroups");
	}

	/** The picker, opened from a new event's "活动人员" row. */
	private static OfferGroupActivity openPicker() {
		CreateOfferActivity create = Robolectric.buildActivity(CreateOfferActivity.class).setup().get();
		create.findViewById(R.id.layout_people).performClick();
		Intent intent = shadowOf(create).getNextStartedActivityForResult().intent;
		OfferGroupActivity groups = Robolectric.buildActivity(OfferGroupActivity.class, Events.parceled(intent)).setup().get();
		Await.until(() -> groups.groups.size() >= 3);
		return groups;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void browsesGroupsTheirPeopleOwnGroupsContactsAndSearchAndReturnsTheChecked() {
		String me = Events.signIn("30501", "陈五");
		Store.table("groups").add(StubServer.row("GROUP_CODE", "S30501", "GROUP_NAME", "我的小组", "PARENT_GROUP_CODE", "0", "USER_ID", 30501));
		OfferGroupActivity groups = openPicker();

		tap(groups.listView, find(groups.groups, "秩序科"));
		Intent child = shadowOf(groups).getNextStartedActivityForResult().intent;
		assertEquals(OfferChildGroupActivity.class.getName(), child.getComponent().getClassName());
		OfferChildGroupActivity members = Robolectric.buildActivity(OfferChildGroupActivity.class, Events.parceled(child)).setup().get();
		Await.until(() -> members.groups.size() == 2);
		View zhang = members.listView.getAdapter().getView(find(members.groups, "张华") + 1, null, members.listView);
		((CheckBox) zhang.findViewById(R.id.cb_check)).setChecked(true);
		members.findViewById(R.id.top_left).performClick();
		assertEquals(5, shadowOf(members).getResultCode());
		assertEquals("20003", chosen(shadowOf(members).getResultIntent()).get(0).getId());
		shadowOf(groups).receiveResult(child, 5, Events.parceled(shadowOf(members).getResultIntent()));

		tap(groups.listView, find(groups.groups, "我的小组"));
		Intent own = shadowOf(groups).getNextStartedActivityForResult().intent;
		assertEquals(OfferChildSelfGroupActivity.class.getName(), own.getComponent().getClassName());
		assertEquals(me, own.getStringExtra("createUserId"));

		tap(groups.listView, find(groups.groups, "本地通讯录"));
		Intent contacts = shadowOf(groups).getNextStartedActivityForResult().intent;
		assertEquals(OfferContactPhoneActivity.class.getName(), contacts.getComponent().getClassName());

		((AutoSelectEditText) groups.findViewById(R.id.search_edit)).setText("赵");
		groups.findViewById(R.id.btn_search).performClick();
		Intent search = shadowOf(groups).getNextStartedActivityForResult().intent;
		OfferGroupSearchActivity found = Robolectric.buildActivity(OfferGroupSearchActivity.class, Events.parceled(search)).setup().get();
		Await.until(() -> found.searchResults.size() == 1);
		assertEquals("20004", found.searchResults.get(0).getId());

		View office = groups.listView.getAdapter().getView(find(groups.groups, "办公室") + 1, null, groups.listView);
		((CheckBox) office.findViewById(R.id.cb_check)).setChecked(true);
		groups.findViewById(R.id.top_right).performClick();
		assertEquals(3, shadowOf(groups).getResultCode());
		List<ItemInfo> picked = chosen(shadowOf(groups).getResultIntent());
		assertEquals(2, picked.size());
		assertTrue(picked.get(0).getId().equals("20003") && picked.get(1).getId().equals("OFFICE"));
	}

	@Test
	public void aGroupsPeopleOpenedWithNoEarlierPicksAreListedAndACheckedOneReturned() {
		Events.signIn("30503", "卫七");
		OfferGroupActivity groups = openPicker();
		tap(groups.listView, find(groups.groups, "秩序科"));
		Intent child = shadowOf(groups).getNextStartedActivityForResult().intent;
		child.removeExtra("offer_people");

		OfferChildGroupActivity members = Robolectric.buildActivity(OfferChildGroupActivity.class, Events.parceled(child)).setup().get();
		Await.until(() -> members.groups.size() == 2);
		View zhang = members.listView.getAdapter().getView(find(members.groups, "张华") + 1, null, members.listView);
		((CheckBox) zhang.findViewById(R.id.cb_check)).setChecked(true);
		members.findViewById(R.id.top_left).performClick();
		assertEquals(5, shadowOf(members).getResultCode());
		List<ItemInfo> picked = chosen(shadowOf(members).getResultIntent());
		assertEquals(1, picked.size());
		assertEquals("20003", picked.get(0).getId());
	}

	@Test
	public void theChosenPeopleAreReviewedAndOneDeleted() {
		Events.signIn("30502", "褚六");
		CreateOfferActivity create = Robolectric.buildActivity(CreateOfferActivity.class).setup().get();
		ArrayList<ItemInfo> people = new ArrayList<ItemInfo>();
		for (String[] person : new String[][]{{"20003", "张华"}, {"20004", "赵强"}}) {
			ItemInfo item = new ItemInfo();
			item.setCode(person[0]);
			item.setName(person[1]);
			people.add(item);
		}
		create.selectedGroups = people;
		create.findViewById(R.id.layout_people).performClick();
		Intent intent = shadowOf(create).getNextStartedActivityForResult().intent;
		assertEquals(SelectPeopleActivity.class.getName(), intent.getComponent().getClassName());
		SelectPeopleActivity review = Robolectric.buildActivity(SelectPeopleActivity.class, Events.parceled(intent)).setup().get();
		ListView list = (ListView) review.findViewById(R.id.list_selectedpeople);
		assertEquals(2, list.getAdapter().getCount());

		list.getAdapter().getView(0, null, list).findViewById(R.id.img_delete).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.button1).performClick();
		assertEquals(1, list.getAdapter().getCount());

		review.findViewById(R.id.btn_add).performClick();
		assertEquals(OfferGroupActivity.class.getName(), shadowOf(review).getNextStartedActivityForResult().intent.getComponent().getClassName());

		review.findViewById(R.id.top_right).performClick();
		assertEquals(3, shadowOf(review).getResultCode());
		List<ItemInfo> kept = chosen(shadowOf(review).getResultIntent());
		assertEquals(1, kept.size());
		assertEquals("20004", kept.get(0).getId());
	}
}

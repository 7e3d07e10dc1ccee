package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.ItemInfo;
import com.bralevex.sdk.model.CompanyItem2;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class SelfGroupTest {

	private Map<String, Object> owner;
	private Map<String, Object> friend;

	@Before
	public void accounts() {
		TalkUsers.start();
		owner = TalkUsers.account("13900000751", "小王");
		friend = TalkUsers.account("13900000752", "老陈");
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theOwnerMakesAGroupAddsAContactAndLeavingRemovesTheGroup() {
		String me = TalkUsers.signIn(owner);
		TalkContainerActivity talk = ChildGroupActivityTest.openTab();
		Await.until(() -> talk.groupItems.size() >= 4);
		talk.findViewById(ResourceIds.Id.btn_add).performClick();
		GroupCreateSelf create = (GroupCreateSelf) ChildGroupActivityTest.current(talk);
		create.nameEdit.setText("自驾小组");
		create.findViewById(ResourceIds.Id.confirm_btn).performClick();
		Await.until(() -> ChildGroupActivityTest.current(talk) == talk && find(talk, "自驾小组") != null);
		assertEquals(me, find(talk, "自驾小组").getCreateUserId());

		talk.groupListView.performItemClick(TalkContainerActivityTest.rowOf(talk.groupListView, talk.groupItems.indexOf(find(talk, "自驾小组"))),
				talk.groupItems.indexOf(find(talk, "自驾小组")) + 1, 0);
		ChildSelfGroupActivity group = (ChildSelfGroupActivity) ChildGroupActivityTest.current(talk);
		Await.until(() -> group.items.size() == 1);
		assertTrue(group.rightButton.isShown() && group.rightButton.getText().length() > 0);
		group.rightButton.performClick();
		Intent menu = ChildGroupActivityTest.nextStarted();
		assertEquals(TalkcontainerGroupDialogSelf.class.getName(), menu.getComponent().getClassName());
		assertEquals(group.groupCode, menu.getStringExtra("groupcode"));

		TalkcontainerGroupDialogSelf dialog = Robolectric.buildActivity(TalkcontainerGroupDialogSelf.class, menu).setup().get();
		dialog.findViewById(ResourceIds.Id.btn_add_friend).performClick();
		Intent pick = shadowOf(dialog).getNextStartedActivityForResult().intent;
		assertEquals(AddContactInGroupActivity.class.getName(), pick.getComponent().getClassName());
		CompanyItem2 contact = new CompanyItem2();
		contact.setName("老陈");
		contact.setPhone((String) friend.get("PHONE"));
		ArrayList<CompanyItem2> picked = new ArrayList<CompanyItem2>();
		picked.add(contact);
		shadowOf(dialog).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("GET_CONTACT", picked));
		Await.until(dialog::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

		group.onActivityResult(1, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
		Await.until(() -> group.items.size() == 2);

		TalkcontainerGroupDialogSelf invite = Robolectric.buildActivity(TalkcontainerGroupDialogSelf.class, menu).setup().get();
		invite.findViewById(ResourceIds.Id.btn_add).performClick();
		Intent people = shadowOf(invite).getNextStartedActivityForResult().intent;
		assertEquals("com.bralevex.sdk.ui.helpself.OfferGroupActivity", people.getComponent().getClassName());
		ItemInfo office = new ItemInfo();
		office.setCode("OFFICE");
		ArrayList<ItemInfo> chosen = new ArrayList<ItemInfo>();
		chosen.add(office);
		android.os.Bundle offer = new android.os.Bundle();
		offer.putSerializable("mGroups", chosen);
		shadowOf(invite).receiveResult(people, 3, new Intent().putExtra("offer_people", offer));
		Await.until(invite::isFinishing);
		group.onActivityResult(1, Activity.RESULT_OK, shadowOf(invite).getResultIntent());
		Await.until(() -> group.items.size() == 4);
		assertTrue(group.items.stream().noneMatch(person -> person.getName().equals(person.getCode())));

		TalkcontainerGroupDialogSelf leave = Robolectric.buildActivity(TalkcontainerGroupDialogSelf.class, menu).setup().get();
		leave.findViewById(ResourceIds.Id.quit).performClick();
		Await.until(leave::isFinishing);
		assertTrue(shadowOf(leave).getResultIntent().getBooleanExtra("exitGroup", false));
		group.onActivityResult(1, Activity.RESULT_OK, shadowOf(leave).getResultIntent());
		Await.until(() -> ChildGroupActivityTest.current(talk) == talk && find(talk, "自驾小组") == null);
	}

	@Test
	public void aMemberSeesTheGroupAndLeavesIt() {
		Store.table("groups").add(StubServer.row("GROUP_CODE", "S900", "GROUP_NAME", "羽毛球", "PARENT_GROUP_CODE", "0", "USER_ID", owner.get("USER_ID")));
		Store.table("groups").add(StubServer.row("GROUP_CODE", String.valueOf(owner.get("USER_ID")), "GROUP_NAME", "小王", "PARENT_GROUP_CODE", "S900"));
		Store.table("groups").add(StubServer.row("GROUP_CODE", String.valueOf(friend.get("USER_ID")), "GROUP_NAME", "老陈", "PARENT_GROUP_CODE", "S900"));
		TalkUsers.signIn(friend);
		TalkContainerActivity talk = ChildGroupActivityTest.openTab();
		Await.until(() -> find(talk, "羽毛球") != null);
		int at = talk.groupItems.indexOf(find(talk, "羽毛球"));
		talk.groupListView.performItemClick(TalkContainerActivityTest.rowOf(talk.groupListView, at), at + 1, 0);
		ChildSelfGroupActivity group = (ChildSelfGroupActivity) ChildGroupActivityTest.current(talk);
		assertEquals("退出此群", group.rightButton.getText().toString());
		assertTrue(group.rightButton.isShown());
		group.rightButton.performClick();
		Await.until(() -> ChildGroupActivityTest.current(talk) == talk && find(talk, "羽毛球") == null);
		assertNull(find(talk, "羽毛球"));
	}

	private static ItemInfo find(TalkContainerActivity talk, String name) {
		for (ItemInfo item : talk.groupItems) {
			if (name.equals(item.getName())) {
				return item;
			}
		}
		return null;
	}
}

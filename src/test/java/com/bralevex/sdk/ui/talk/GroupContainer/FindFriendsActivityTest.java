package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.DeviceEntry;
import com.bralevex.sdk.common.ItemInfo;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FindFriendsActivityTest {

	private Map<String, Object> friend;
	private String me;

	@Before
	public void signIn() {
		TalkUsers.start();
		friend = TalkUsers.account("13900000772", "老陈");
		me = TalkUsers.signIn(TalkUsers.account("13900000771", "小王"));
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void newFriendsAreTheAppsOtherUsersAndTheCirclesPageListsTheHotOnes() {
		FindFriendsActivity find = open();
		Await.until(() -> !find.newItems.isEmpty());
		assertEquals(String.valueOf(friend.get("USER_ID")), find.newItems.get(0).getCode());
		assertEquals("老陈", find.newItems.get(0).getName());

		find.findViewById(ResourceIds.Id.llyout_img_group).performClick();
		Await.until(() -> titles(find.hotItems).contains("自驾游") && titles(find.hotItems).contains("摄影"));
		assertEquals(View.VISIBLE, find.rightButton.getVisibility());
	}

	@Test
	public void aCircleFoundInTwoLevelsIsJoinedAndShownInMyCircles() {
		FindFriendsActivity find = open();
		find.findViewById(ResourceIds.Id.llyout_img_group).performClick();
		find.firstSearchBox.setText("自驾");
		Await.until(() -> find.firstSuggestItems.size() == 1);
		pick(find.firstSuggestAdapter, 0);
		assertEquals("自驾游", find.firstSearchBox.getText().toString());
		Await.until(() -> find.secondSuggestItems.size() == 1);
		assertEquals(View.VISIBLE, find.secondLayout.getVisibility());
		pick(find.secondSuggestAdapter, 0);
		assertEquals("川藏线", find.secondSearchBox.getText().toString());

		find.findViewById(ResourceIds.Id.tx_join).performClick();
		MyRelationShipGroupActivity mine = (MyRelationShipGroupActivity) awaitScreen(find, MyRelationShipGroupActivity.class);
		Await.until(() -> mine.groups.size() == 1);
		assertEquals("自驾游", mine.groups.get(0).getName());
		mine.groupListView.performItemClick(TalkContainerActivityTest.rowOf(mine.groupListView, 0), 1, 0);
		MyRelationShipGroupActivity inside = (MyRelationShipGroupActivity) ChildGroupActivityTest.current(mine);
		Await.until(() -> names(inside.groups).contains("川藏线") && names(inside.groups).contains("小王"));
	}

	@Test
	public void joiningAfterRetypingTheFirstCircleOpensNothing() {
		FindFriendsActivity find = open();
		find.findViewById(ResourceIds.Id.llyout_img_group).performClick();
		find.firstSearchBox.setText("自驾");
		Await.until(() -> find.firstSuggestItems.size() == 1);
		pick(find.firstSuggestAdapter, 0);
		Await.until(() -> find.secondSuggestItems.size() == 1);
		pick(find.secondSuggestAdapter, 0);
		find.firstSearchBox.setText("自驾游记");

		find.findViewById(ResourceIds.Id.tx_join).performClick();
		Await.idleFor(500);
		assertTrue(ChildGroupActivityTest.current(find) instanceof FindFriendsActivity);
	}

	@Test
	public void aCircleNobodyHasIsCreatedAndCanBeLeft() {
		FindFriendsActivity find = open();
		find.findViewById(ResourceIds.Id.llyout_img_group).performClick();
		find.firstSearchBox.setText("钓鱼");
		Await.until(() -> find.createLayout.getVisibility() == View.VISIBLE);
		find.findViewById(ResourceIds.Id.tx_create).performClick();
		MyRelationShipGroupActivity mine = (MyRelationShipGroupActivity) awaitScreen(find, MyRelationShipGroupActivity.class);
		Await.until(() -> mine.groups.size() == 1);
		ItemInfo circle = mine.groups.get(0);
		assertEquals("钓鱼", circle.getName());

		mine.groupListView.performItemClick(TalkContainerActivityTest.rowOf(mine.groupListView, 0), 1, 0);
		MyRelationShipGroupActivity inside = (MyRelationShipGroupActivity) ChildGroupActivityTest.current(mine);
		assertEquals(circle.getCode(), inside.groupCode);
		Await.until(() -> inside.groups.size() == 1);
		assertEquals(me, inside.groups.get(0).getCode());
		assertEquals("退出圈子", inside.rightButton.getText().toString());
		inside.rightButton.performClick();
		Await.until(() -> {
			for (Map<String, Object> row : Store.table("groups")) {
				if (circle.getCode().equals(row.get("PARENT_GROUP_CODE"))) {
					return false;
				}
			}
			return true;
		});
	}

	private static List<String> names(List<ItemInfo> rows) {
		List<String> names = new java.util.ArrayList<String>();
		for (ItemInfo row : rows) {
			names.add(row.getName());
		}
		return names;
	}

	private static List<String> titles(List<DeviceEntry> circles) {
		List<String> titles = new java.util.ArrayList<String>();
		for (DeviceEntry circle : circles) {
			titles.add(circle.getTitle());
		}
		return titles;
	}

	private FindFriendsActivity open() {
		TalkContainerActivity talk = ChildGroupActivityTest.openTab();
		Await.until(() -> talk.groupItems.size() >= 4);
		talk.groupListView.performItemClick(TalkContainerActivityTest.rowOf(talk.groupListView, 1), 2, 0);
		return (FindFriendsActivity) ChildGroupActivityTest.current(talk);
	}

	private static android.app.Activity awaitScreen(android.app.Activity from, Class<?> screen) {
		Await.until(() -> screen.isInstance(ChildGroupActivityTest.current(from)));
		return ChildGroupActivityTest.current(from);
	}

	private static void pick(com.bralevex.sdk.ui.talk.GroupContainer.adapter.FindFriendAdapter adapter, int position) {
		adapter.getView(position, null, null).performClick();
	}
}

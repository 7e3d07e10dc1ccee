package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;
import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class ChildGroupActivityTest {

	private String me;

	@Before
	public void signIn() {
		TalkUsers.start();
		me = TalkUsers.signIn(TalkUsers.account("13900000741", "小王"));
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aGroupListsItsPeopleWhoCanBeCalledMessagedAndLookedUp() {
		SdkApplication.getInstance().offlineMode = true;
		TalkContainerActivity talk = openTab();
		Await.until(() -> talk.groupItems.size() >= 4);
		talk.groupListView.performItemClick(TalkContainerActivityTest.rowOf(talk.groupListView, 2), 3, 0);
		ChildGroupActivity office = (ChildGroupActivity) current(talk);
		Await.until(() -> office.items.size() == 2);

		View wang = TalkContainerActivityTest.rowOf(office.listView, 0);
		assertEquals("王建国", TalkContainerActivityTest.text(wang, ResourceIds.Id.content_002));
		assertEquals("主任", TalkContainerActivityTest.text(wang, ResourceIds.Id.text_duty));
		wang.findViewById(ResourceIds.Id.btn_call).performClick();
		Intent call = nextStarted();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:13900000001", call.getDataString());

		wang.findViewById(ResourceIds.Id.tubiao).performClick();
		Intent chat = nextStarted();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("SINGLE-" + me + "20001", chat.getStringExtra("SECTION"));
		assertEquals("王建国", chat.getStringExtra("speak_to_use_name"));

		wang.findViewById(ResourceIds.Id.btn_intro).performClick();
		Intent intro = nextStarted();
		assertEquals("com.bralevex.sdk.ui.talk.GroupContainer.LookCompanyIntroActivity", intro.getComponent().getClassName());
		assertEquals("20001", intro.getStringExtra("userid"));
	}

	@Test
	public void aLongGroupLoadsTenAtATimeAndAPullReloadsIt() {
		Store.table("groups").add(StubServer.row("GROUP_CODE", "TEAM", "GROUP_NAME", "市交管局-一大队", "PARENT_GROUP_CODE", "0"));
		for (int i = 0; i < 12; i++) {
			Store.table("groups").add(StubServer.row("GROUP_CODE", String.valueOf(21000 + i), "GROUP_NAME", "队员" + i, "PARENT_GROUP_CODE", "TEAM"));
		}
		Intent open = new Intent(RuntimeEnvironment.getApplication(), ChildGroupActivity.class)
				.putExtra("groupCode", "TEAM").putExtra("uuid", "TEAM").putExtra("groupName", "一大队");
		ChildGroupActivity team = Robolectric.buildActivity(ChildGroupActivity.class, open).setup().get();
		Await.until(() -> team.items.size() == 10);

		TalkContainerActivityTest.rowOf(team.listView, 9);
		AbsListView.OnScrollListener scrolling = ReflectionHelpers.getField(team.listView, "mOnScrollListener");
		scrolling.onScrollStateChanged(team.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> team.items.size() == 12);

		Store.table("groups").add(StubServer.row("GROUP_CODE", "21999", "GROUP_NAME", "新队员", "PARENT_GROUP_CODE", "TEAM"));
		team.listView.startRefresh();
		Await.until(() -> team.items.size() == 10 && (Integer) team.listView.getTag() == 1);
	}

	@Test
	public void aSearchFindsPeopleByNameAndTheOutsideListOpensAChat() {
		Intent search = new Intent(RuntimeEnvironment.getApplication(), GroupSearchActivity.class)
				.putExtra("groupCode", "0").putExtra("uuid", "x").putExtra("groupName", "").putExtra("searchName", "张");
		GroupSearchActivity found = Robolectric.buildActivity(GroupSearchActivity.class, search).setup().get();
		Await.until(() -> !found.groups.isEmpty());
		for (com.bralevex.sdk.common.ItemInfo person : found.groups) {
			assertEquals("张华", person.getName());
		}

		Intent outside = new Intent(RuntimeEnvironment.getApplication(), ChildGroupActivityOutside.class)
				.putExtra("groupCode", "ORDER").putExtra("uuid", "ORDER").putExtra("groupName", "秩序科");
		ChildGroupActivityOutside order = Robolectric.buildActivity(ChildGroupActivityOutside.class, outside).setup().get();
		Await.until(() -> order.items.size() == 2);
		order.listView.performItemClick(TalkContainerActivityTest.rowOf(order.listView, 0), 1, 0);
		Intent chat = shadowOf(order).getNextStartedActivityForResult().intent;
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals("SINGLE-" + me + "20003", chat.getStringExtra("SECTION"));
	}

	@Test
	public void theExpandableGroupScreenShowsTheGroups() {
		InfiniteGroupActivity groups = Robolectric.buildActivity(InfiniteGroupActivity.class).setup().get();
		Await.until(() -> ((android.widget.ExpandableListView) groups.findViewById(ResourceIds.Id.infinite_listview_group))
				.getExpandableListAdapter().getGroupCount() >= 4);
		assertEquals("市交管局-办公室", ((android.widget.ExpandableListView) groups.findViewById(ResourceIds.Id.infinite_listview_group))
				.getExpandableListAdapter().getGroup(2));
	}

	static TalkContainerActivity openTab() {
		TalkUsers.Shell shell = Robolectric.buildActivity(TalkUsers.Shell.class).setup().get();
		return (TalkContainerActivity) shell.getCurrentActivity();
	}

	static android.app.Activity current(android.app.Activity child) {
		return ((TalkUsers.Shell) child.getParent()).getCurrentActivity();
	}

	static Intent nextStarted() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}
}

package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.model.ChatMessage;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TalkContainerActivityTest {

	private String me;
	private Map<String, Object> friend;

	@Before
	public void signIn() {
		TalkUsers.start();
		me = TalkUsers.signIn(TalkUsers.account("13900000711", "我"));
		friend = TalkUsers.account("13900000712", "老陈");
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheSessionsWithTheirUnreadCountsAndTheGroupTree() {
		received("在吗", "老陈");
		received("晚上一起吃饭", "老陈");
		TalkContainerActivity talk = ChildGroupActivityTest.openTab();

		ListView sessions = talk.sessionListView;
		Await.until(() -> talk.sessions.size() == 1);
		View row = rowOf(sessions, 0);
		assertEquals("老陈", text(row, ResourceIds.Id.home_item_contact_name));
		assertEquals("晚上一起吃饭", text(row, ResourceIds.Id.home_item_contact_msg_content));
		assertEquals("2", text(row, ResourceIds.Id.home_item_contact_h));

		Await.until(() -> talk.groupItems.size() >= 4);
		assertEquals("LOCALCONTACT", talk.groupItems.get(0).getCode());
		assertEquals("NEWFRIENDS", talk.groupItems.get(1).getCode());
		assertEquals("市交管局-办公室", talk.groupItems.get(2).getName());
	}

	@Test
	public void aSessionOpensItsChatANewMessageBroadcastRefreshesAndALongPressDeletesIt() {
		received("在吗", "老陈");
		TalkContainerActivity talk = ChildGroupActivityTest.openTab();
		Await.until(() -> talk.sessions.size() == 1);

		talk.sessionListView.performItemClick(rowOf(talk.sessionListView, 0), 1, 0);
		Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
		assertEquals(String.valueOf(friend.get("USER_ID")), chat.getStringExtra("speak_to_use_id"));
		assertEquals("老陈", chat.getStringExtra("speak_to_use_name"));
		assertEquals(section(), chat.getStringExtra("SECTION"));

		new ChatDao(talk).saveChat(message("MULTI-OFFICE", "开会了", "王建国", "市交管局-办公室"));
		talk.sendBroadcast(new Intent("com.bralevex.sdk.talk.newmsg"));
		Await.until(() -> talk.sessions.size() == 2);

		String gone = talk.sessions.get(1).getSection();
		talk.sessionListView.getOnItemLongClickListener().onItemLongClick(talk.sessionListView, rowOf(talk.sessionListView, 1), 2, 0);
		for (View entry : ShadowDialog.getLatestDialog().getWindow().getDecorView().getTouchables()) {
			entry.performClick();
		}
		Await.until(() -> talk.sessions.size() == 1);
		assertTrue(new ChatDao(talk).getSectionChats(gone).isEmpty());
	}

	@Test
	public void aGroupRowOpensTheScreenOfItsKind() {
		TalkContainerActivity talk = ChildGroupActivityTest.openTab();
		Await.until(() -> talk.groupItems.size() >= 4);

		talk.groupListView.performItemClick(rowOf(talk.groupListView, 2), 3, 0);
		assertEquals(ChildGroupActivity.class, ChildGroupActivityTest.current(talk).getClass());
		assertEquals("OFFICE", ChildGroupActivityTest.current(talk).getIntent().getStringExtra("groupCode"));
		assertEquals("办公室", ChildGroupActivityTest.current(talk).getIntent().getStringExtra("groupName"));

		talk.groupListView.performItemClick(rowOf(talk.groupListView, 0), 1, 0);
		assertEquals(LocalContanctsActivity.class, ChildGroupActivityTest.current(talk).getClass());
	}

	@Test
	public void searchAndCreateOpenTheirScreens() {
		TalkContainerActivity talk = ChildGroupActivityTest.openTab();
		talk.searchEdit.setText("张");
		talk.findViewById(ResourceIds.Id.btn_search).performClick();
		Intent search = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(GroupSearchActivity.class.getName(), search.getComponent().getClassName());
		assertEquals("0", search.getStringExtra("groupCode"));
		assertEquals("张", search.getStringExtra("searchName"));

		talk.findViewById(ResourceIds.Id.btn_add).performClick();
		assertEquals(GroupCreateSelf.class, ChildGroupActivityTest.current(talk).getClass());
	}

	private String section() {
		int a = Integer.parseInt(me), b = ((Number) friend.get("USER_ID")).intValue();
		return "SINGLE-" + Math.min(a, b) + Math.max(a, b);
	}

	/** A message from the friend, stored unread in the chat table as MessageService stores it. */
	private void received(String text, String sender) {
		new ChatDao(RuntimeEnvironment.getApplication()).saveChat(message(section(), text, sender, ""));
	}

	private ChatMessage message(String section, String text, String sender, String group) {
		ChatMessage chat = new ChatMessage();
		chat.setRemark(java.util.UUID.randomUUID().toString());
		chat.setContent(text);
		chat.setType("TXT");
		chat.setSection(section);
		chat.setUserId(String.valueOf(friend.get("USER_ID")));
		chat.setSpeakToUserId(me);
		chat.setFromUserId(me);
		chat.setSenderName(sender);
		chat.setGroupName(group);
		chat.setSendStatus("true");
		chat.setCreateTime("2026-12-15 10:00:00");
		chat.setState(1);
		return chat;
	}

	/** The list's row of the given adapter position (after the pull-to-refresh header). */
	static View rowOf(ListView list, int position) {
		list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 480, 2000);
		return list.getAdapter().getView(position + list.getHeaderViewsCount(), null, list);
	}

	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}
}

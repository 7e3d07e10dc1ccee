package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Environment;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.db.manager.ChatDao;
import com.bralevex.sdk.model.ChatMessage;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class MessageServiceTest {

	private final Application app = RuntimeEnvironment.getApplication();
	private Map<String, Object> me;
	private Map<String, Object> friend;
	private String section;

	@Before
	public void accounts() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		// the push alert's sound, as the device's player knows it
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
				+ ResourceIds.Raw.newdatatoast), new ShadowMediaPlayer.MediaInfo(150, 0));
		TalkUsers.start();
		me = TalkUsers.account("13900000731", "小王");
		friend = TalkUsers.account("13900000732", "老陈");
		int a = ((Number) me.get("USER_ID")).intValue(), b = ((Number) friend.get("USER_ID")).intValue();
		section = "SINGLE-" + Math.min(a, b) + Math.max(a, b);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aPushedChatMessageIsFetchedOnceStoredAndAnnounced() {
		sendAsFriend("明天见");
		String myId = TalkUsers.signIn(me);
		Intent start = push("[消息]老陈-明天见#%" + section);
		assertEquals(MessageService.class.getName(), start.getComponent().getClassName());

		Robolectric.buildService(MessageService.class, start).create().startCommand(0, 1);
		Await.until(() -> newMessageBroadcasts() == 1);
		List<ChatMessage> stored = new ChatDao(app).getSectionChats(section);
		assertEquals(1, stored.size());
		assertEquals("明天见", stored.get(0).getContent());
		assertEquals("老陈", stored.get(0).getSenderName());
		assertEquals(1, new ChatDao(app).getRecentSessions().get(0).getUnreadCount());
		assertEquals(0, app.getSharedPreferences("push", Context.MODE_PRIVATE).getInt("no_talk", -1));
		assertTrue(sent("com.bralevex.sdk.refresh.talk"));
		for (Map<String, Object> queued : Store.table("messages")) {
			assertTrue(!myId.equals(queued.get("TO")));
		}
	}

	@Test
	public void whenTheAppIsNotRunningTheMessageIsNotifiedAndTheNotificationOpensTheApp() {
		sendAsFriend("在吗");
		TalkUsers.signIn(me);
		SdkApplication.getInstance().firstRun = true;
		Robolectric.buildService(MessageService.class, push("[消息]老陈-在吗#%" + section)).create().startCommand(0, 1);

		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
		assertEquals(SdkApplication.getInstance().launchComponent.split(",")[1], open.getComponent().getClassName());
		assertEquals("2", open.getStringExtra("index"));
		Await.until(() -> new ChatDao(app).getSectionChats(section).size() == 1);
	}

	@Test
	public void aPushedNoticeRefreshesTheNoticesOrIsNotified() {
		TalkUsers.signIn(me);
		Intent start = push("[通知]办公室-关于元旦假期值班安排的通知");
		assertEquals(NoticeService.class.getName(), start.getComponent().getClassName());
		Robolectric.buildService(NoticeService.class, start).create().startCommand(0, 1);
		assertTrue(sent("com.bralevex.sdk.refresh.notice"));
		Await.until(() -> sent("com.bralevex.sdk.notice.over"));

		SdkApplication.getInstance().firstRun = true;
		Robolectric.buildService(NoticeService.class, start).create().startCommand(0, 1);
		Notification posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE))
				.getNotification(ResourceIds.Layout.activity_already_read);
		assertEquals("1", shadowOf(posted.contentIntent).getSavedIntent().getStringExtra("index"));
	}

	/** The friend writes to this user from the chat screen, as on the friend's phone. */
	private void sendAsFriend(String text) {
		TalkUsers.signIn(friend);
		Intent intent = new Intent(app, ChatActivity.class).putExtra("speak_to_use_id", String.valueOf(me.get("USER_ID")))
				.putExtra("speak_to_use_name", "小王").putExtra("isClass", false).putExtra("SECTION", section);
		ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, intent).setup().get();
		chat.inputEdit.setText(text);
		chat.findViewById(ResourceIds.Id.btn_send).performClick();
		// the screen has the server's answer (other tests' messages are on the server too)
		Await.until(() -> "true".equals(chat.messageManager.getChats(section, String.valueOf(friend.get("USER_ID")), 0).get(0).getSendStatus()));
		new ChatDao(app).deleteSectionChats(section);
	}

	/** Delivers a push the way the system does, to the receiver the manifest declares; returns the service it started. */
	private Intent push(String text) {
		Intent intent = new Intent("com.baidu.android.pushservice.action.MESSAGE").putExtra("message_string", text);
		List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
		assertEquals(1, receivers.size());
		try {
			((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		return shadowOf(app).getNextStartedService();
	}

	private int newMessageBroadcasts() {
		int count = 0;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			count += "com.bralevex.sdk.talk.newmsg".equals(sent.getAction()) ? 1 : 0;
		}
		return count;
	}

	private boolean sent(String action) {
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if (action.equals(sent.getAction())) {
				return true;
			}
		}
		return false;
	}
}

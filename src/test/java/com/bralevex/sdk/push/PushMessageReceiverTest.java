package com.bralevex.sdk.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.Vibrator;
import android.preference.PreferenceManager;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.news.NewsService;
import com.bralevex.sdk.ui.talk.GroupContainer.MessageService;
import com.bralevex.sdk.ui.talk.GroupContainer.NoticeService;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PushMessageReceiverTest {

	private final Application app = RuntimeEnvironment.getApplication();

	@Before
	public void alertSound() {
		new SdkConfig(SdkApplication.getInstance().dataCache);
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/"
				+ ResourceIds.Raw.newdatatoast), new ShadowMediaPlayer.MediaInfo(150, 0));
	}

	@Test
	public void messagesStartTheirServices() {
		push("[资讯]新的资讯");
		assertEquals(NewsService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

		push("[消息]你好#%1001#%0");
		Intent talk = shadowOf(app).getNextStartedService();
		assertEquals(MessageService.class.getName(), talk.getComponent().getClassName());
		assertEquals("1001", talk.getStringExtra("sessionId"));
		assertEquals("[消息]你好", talk.getStringExtra("message"));

		push("[通知]新的通知");
		assertEquals(NoticeService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
		assertEquals(1, app.getSharedPreferences("push", Context.MODE_PRIVATE).getInt("no_talk", 0));
		assertEquals(1, app.getSharedPreferences("push", Context.MODE_PRIVATE).getInt("no_notice", 0));
	}

	@Test
	public void aNoticeWithAlertsOffDoesNotVibrate() {
		PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("noticeChat", false).commit();
		push("[通知]新的通知");
		assertFalse(shadowOf((Vibrator) app.getSystemService(Context.VIBRATOR_SERVICE)).isVibrating());
	}

	@Test
	public void goingOfflineClearsTheCredentialsAndPostsANotification() {
		SdkApplication.getInstance().saveValue("mobilenumber", "13900000701");
		SdkApplication.getInstance().saveValue("pwd", "pw701");
		app.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit().putString("loginPassword", "pw701").commit();
		push("[下线]-您的账号已在另一台设备登录");

		assertEquals("", SdkApplication.getInstance().getValue("pwd"));
		assertEquals("", app.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).getString("loginPassword", "x"));
		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(1, posted.size());
		Intent open = shadowOf(posted.get(0).contentIntent).getSavedIntent();
		assertEquals(SdkApplication.getInstance().launchComponent.split(",")[1], open.getComponent().getClassName());
	}

	@Test
	public void theBindReplyIsPassedOn() {
		deliver(new Intent("com.baidu.android.pushservice.action.RECEIVE").putExtra("method", "method_bind")
				.putExtra("error_msg", 0).putExtra("content", "{\"response_params\":{}}".getBytes()));
		boolean passedOn = false;
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			passedOn |= "bccsclient.action.RESPONSE".equals(sent.getAction()) && "method_bind".equals(sent.getStringExtra("method"))
					&& "{\"response_params\":{}}".equals(sent.getStringExtra("content"));
		}
		assertTrue(passedOn);
	}

	private void push(String text) {
		deliver(new Intent("com.baidu.android.pushservice.action.MESSAGE").putExtra("message_string", text));
	}

	/** Delivers the broadcast the way the system does, to the receivers the manifest declares for it. */
	private void deliver(Intent intent) {
		List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(intent, 0);
		assertEquals(1, receivers.size());
		try {
			((BroadcastReceiver) Class.forName(receivers.get(0).activityInfo.name).newInstance()).onReceive(app, intent);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}
}

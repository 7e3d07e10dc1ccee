package com.bralevex.sdk.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.NewsManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.UUID;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsServiceTest {

	private Application app;

	@Before
	public void loggedIn() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		SdkApplication.getInstance().guid = UUID.randomUUID().toString();
		app = RuntimeEnvironment.getApplication();
	}

	/** The intent the home tab starts the service with. */
	private void startService(String message) {
		Intent intent = new Intent(app, NewsService.class);
		intent.putExtra("message", message);
		Robolectric.buildService(NewsService.class, intent).create().startCommand(0, 1);
	}

	private boolean refreshSent() {
		for (Intent sent : shadowOf(app).getBroadcastIntents()) {
			if ("com.bralevex.sdk.refresh.news".equals(sent.getAction())) {
				return true;
			}
		}
		return false;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void fetchesTheNewsIntoTheTableAndBroadcastsTheRefresh() {
		SdkApplication.getInstance().firstRun = false;
		NewsManager news = new NewsManager(app);
		startService("");
		Await.until(this::refreshSent);
		assertEquals(6, news.countGroups());
		assertEquals(6, news.countUnreadGroups());

		// the server hands each user a news item once: a second fetch adds nothing
		shadowOf(app).clearBroadcastIntents();
		startService("");
		Await.idleFor(1000);
		assertEquals(6, news.countGroups());
		assertEquals(13, news.loadNewsPage(0).size() + news.loadNewsPage(1).size());
	}

	@Test
	public void theFirstRunPostsThePushedMessageAndSendsNoRefresh() {
		SdkApplication.getInstance().firstRun = true;
		startService("[资讯]-元旦假期出行提示");
		NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(1, shadowOf(manager).size());
		Notification notification = shadowOf(manager).getAllNotifications().get(0);
		assertEquals("元旦假期出行提示", shadowOf(notification).getContentText().toString());
		Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
		assertTrue(opens.getBooleanExtra("NOTICE", false));

		Await.until(() -> new NewsManager(app).countGroups() == 6);
		Await.idleFor(500);
		assertFalse(refreshSent());
	}
}

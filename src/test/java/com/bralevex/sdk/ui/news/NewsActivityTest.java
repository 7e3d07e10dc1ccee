package com.bralevex.sdk.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.AbsListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.NewsInformation;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.db.manager.NewsManager;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;

import java.util.Collections;
import java.util.UUID;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsActivityTest {

	private NewsActivity news;

	/** The home tab starts NewsService, then its "新闻资讯" tile opens the news screen in the tab. */
	@Before
	public void fetchedAndOpened() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		SdkApplication.getInstance().guid = UUID.randomUUID().toString();
		SdkApplication.getInstance().firstRun = false;
		SdkApplication.getInstance().phone = "13900000001";
		Intent service = new Intent(RuntimeEnvironment.getApplication(), NewsService.class);
		service.putExtra("message", "");
		Robolectric.buildService(NewsService.class, service).create().startCommand(0, 1);
		Await.until(() -> new NewsManager(RuntimeEnvironment.getApplication()).countGroups() == 6);

		TestShell.firstTab = NewsActivity.class;
		TestShell shell = Robolectric.buildActivity(TestShell.class).setup().windowFocusChanged(true).get();
		news = (NewsActivity) shell.getCurrentActivity();
		Await.idleFor(100);
	}

	private String moreText() {
		return news.footerMoreText.getText().toString();
	}

	/** A scroll of the list to its top row, where the "more" row is. */
	private void scrollToTop() {
		AbsListView.OnScrollListener listener = new LoadMoreScrollListener(news);
		listener.onScroll(news.listView, 0, news.listView.getCount(), news.listView.getCount());
		news.listView.layout(0, 0, 480, 5000);
		listener.onScrollStateChanged(news.listView, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.idleFor(100);
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheNewestGroupsFirstAndOlderOnesOnScroll() {
		assertEquals(2, news.groups.size());
		assertEquals("更多", moreText());
		assertEquals(0, new NewsManager(news).countUnreadGroups());

		scrollToTop();
		assertEquals(6, news.groups.size());
		assertEquals("已加载全部", moreText());
		assertEquals("2026-12-01 08:30:00", news.groups.get(0).getTitle());
		assertEquals(2, news.groups.get(0).getNewsList().size());
		assertEquals("2026-12-12 16:45:00", news.groups.get(5).getTitle());
	}

	@Test
	public void aNewsItemOpensItsDetailAndTheRightButtonShares() {
		View row = news.listView.getAdapter().getView(2, null, news.listView);
		TextView first = (TextView) row.findViewById(ResourceIds.Id.main_textview_name);
		assertEquals("元旦假期高速公路免费通行安排", first.getText().toString());
		row.findViewById(ResourceIds.Id.news_main_rly).performClick();
		Intent detail = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(NewsDetailWebActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("n10", detail.getStringExtra("id"));
		assertEquals("元旦假期高速公路免费通行安排", detail.getStringExtra("title"));
		assertEquals("news", detail.getStringExtra("type"));

		news.rightButton.performClick();
		assertTrue(ShadowAlertDialog.getLatestDialog() instanceof AlertDialog);
		assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
	}

	@Test
	public void theRefreshReceiverIsReleasedWhenTheScreenIsDestroyed() {
		((TestShell) news.getParent()).getLocalActivityManager().removeAllActivities();
		for (ShadowApplication.Wrapper receiver : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
			assertFalse(receiver.getBroadcastReceiver() instanceof RefreshReceiver);
		}
	}

	@Test
	public void theRefreshBroadcastReloadsTheList() {
		assertEquals(2, news.groups.size());
		NewsManager table = new NewsManager(news);
		NewsInformation item = new NewsInformation();
		item.setNews_id("x1");
		item.setGroup_id("g7");
		item.setNews_name("新闻");
		item.setNews_time("2026-12-14 09:00:00");
		item.setReaded("0");
		table.saveNews(Collections.singletonList(item));
		news.sendBroadcast(new Intent("com.bralevex.sdk.refresh.news"));
		Await.idleFor(100);
		assertEquals(3, news.groups.size());
	}
}

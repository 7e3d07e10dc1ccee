package com.bralevex.sdk.ui.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.common.MediaInfo;
import com.bralevex.sdk.model.DetailInfo;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.workplan.DetailRequestHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;
import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class NotifationActivityTest {

	private String userId;
	private TestShell shell;
	private NotifationActivity tab;

	@Before
	public void logIn() {
		userId = NoticeScreens.logIn();
	}

	private void openTheTab() {
		shell = NoticeScreens.noticesTab();
		tab = (NotifationActivity) shell.getCurrentActivity();
	}

	/** A notice sent to this test's user alone. */
	private Map<String, Object> notice(int id, String type, String entity, String title) {
		Map<String, Object> notice = StubServer.row("MOB_YEL_NOTICE_ID", id, "TO", userId, "ENTITY_TYPE", type,
				"ENTITY_ID", entity, "ISSTAR", 0, "TITLE", title, "CONTEXT", "", "SENDER", "秩序科", "CN_NAME", "秩序科",
				"LEVEL_NAME", "普通", "DEEP_NAME", "公开", "PHOTO_NAMES", "", "CREATE_TIME", "/Date(1796256000000)/",
				"CREATOR_DEVICE_ID", 2, "PUBLISHER_DEVICE_ID", 2, "SECURITY_DEEP_ID", 1, "SUCURITY_LEVEL_ID", 1);
		Store.table("notices").add(notice);
		return notice;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theTabListsMyUnreadNoticesClearsTheCountAndANoticeOpensItsDetail() {
		RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE).edit().putInt("no_notice", 3).commit();
		openTheTab();

		ArrayList<String> titles = new ArrayList<String>();
		for (MediaInfo notice : tab.pages[0].items) {
			titles.add(notice.getCoverUrl());
		}
		assertEquals(Arrays.asList("冬季道路安全宣传周活动通知", "关于元旦假期值班安排的通知"), titles);
		assertTrue(tab.pages[1].items.isEmpty());
		assertEquals(0, RuntimeEnvironment.getApplication().getSharedPreferences("push", Context.MODE_PRIVATE).getInt("no_notice", -1));

		NoticeScreens.click(tab.pages[0].list, 1);
		NoticeDetailActivity detail = (NoticeDetailActivity) shell.getCurrentActivity();
		assertEquals("关于元旦假期值班安排的通知", detail.notice.getCoverUrl());
		assertEquals("1", detail.getIntent().getStringExtra("read"));
		assertEquals("1", detail.getIntent().getStringExtra("notice_id"));
	}

	@Test
	public void pagesLoadTenAtATimeAndPullingReloadsFromTheServer() {
		for (int i = 0; i < 12; i++) {
			notice(100 + i, "MOB_YEL_NOTICES", String.valueOf(100 + i), "通知" + i);
		}
		openTheTab();
		NotifationActivity.NoticePage unread = tab.pages[0];
		assertEquals(10, unread.items.size());
		assertEquals("通知11", unread.items.get(0).getCoverUrl());
		assertEquals(1, unread.list.getTag());

		unread.list.setSelection(unread.list.getCount() - 1);
		Await.idleFor(100);
		unread.onScrollStateChanged(unread.list, 0);
		Await.until(() -> unread.items.size() == 14);
		assertEquals(3, unread.list.getTag());

		notice(200, "MOB_YEL_NOTICES", "200", "新的通知");
		unread.list.startRefresh();
		Await.until(() -> unread.items.size() == 10 && "新的通知".equals(unread.items.get(0).getCoverUrl()));
	}

	@Test
	public void theThreadsBroadcastAfterStarsReloadsTheTab() {
		notice(501, "MOB_YEL_NOTICES", "501", "待评分的通知");
		openTheTab();
		assertEquals("", tab.pages[0].items.get(0).getDescription().replace("0", ""));

		Store.table("comments").add(StubServer.row("NOTICE_ID", "501", "ENTITY_TYPE", "MOB_YEL_NOTICES", "USER_ID", Integer.valueOf(userId),
				"CONTEXT", "我打了4分！", "CONTEXT_TYPE", "TXT", "LENGTH", 0, "STAR", 4));
		tab.pages[0].list.setTag(null);
		tab.pages[1].list.setTag(null);
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent("com.bralevex.sdk.ui.notification.NotifationActivity"));
		Await.until(() -> tab.pages[0].list.getTag() != null && tab.pages[1].list.getTag() != null);
		assertEquals("4", tab.pages[0].items.get(0).getDescription());
		assertEquals("0", tab.pages[0].items.get(0).getLanguage());
	}

	@Test
	public void anEventNoticeOpensTheEventAndACancelledOneSaysSo() {
		Store.table("activities").add(StubServer.row("ID", 9101, "PAGE_ID", 0, "USER_ID", 1, "TITLE", "冬季安全骑行", "ADDRESS", "市民广场",
				"APP_ID", "1354508", "IMAGES", "", "CREATETIME", "/Date(1796256000000)/", "STATE", "VALID",
				"STARTTIME", "/Date(1796342400000)/", "ENDTIME", "/Date(1796349600000)/", "LATLON", "", "CN_NAME", "秩序科",
				"CONTENT", "", "USERS", new ArrayList<String>(Arrays.asList(userId)), "JOINED", new ArrayList<String>(), "Star", 0, "IsStar", 0));
		Map<String, Object> cancelled = new java.util.LinkedHashMap<String, Object>(Store.find("activities", "ID", 9101));
		cancelled.put("ID", 9102);
		cancelled.put("STATE", "INVALID");
		Store.table("activities").add(cancelled);
		notice(301, "MOB_BASE_ACTIVTY", "9101", "冬季安全骑行");
		notice(302, "MOB_BASE_ACTIVTY", "9102", "已取消的活动");
		openTheTab();

		NoticeScreens.click(tab.pages[0].list, 1);
		Intent event = NoticeScreens.opened(shell, tab);
		assertEquals("com.bralevex.sdk.ui.helpself.MovieDetailActivity", event.getComponent().getClassName());
		assertEquals("9101", ((DetailInfo) event.getSerializableExtra("news")).getSummary());
		assertEquals("301", event.getStringExtra("notice_id"));
		assertEquals("1", event.getStringExtra("read"));
		assertTrue(event.getBooleanExtra("isComeNotice", false));
		shell.getCurrentActivity().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Await.until(() -> shell.getCurrentActivity() == tab);

		NoticeScreens.click(tab.pages[0].list, 0);
		Await.until(() -> Await.shownText().contains("该活动已取消了！"));
	}

	@Test
	public void aNoticeOfAnEventGoneFromTheServerSaysItCouldNotLoad() {
		notice(303, "MOB_BASE_ACTIVTY", "9199", "已删除的活动");
		openTheTab();

		NoticeScreens.click(tab.pages[0].list, 0);
		Await.until(() -> Await.shownText().contains("网络状况不好，请稍后再试！"));
	}

	@Test
	public void aPlanMadeByAnotherAccountReachesItsPersonsNoticesAndOpens() {
		new DetailRequestHandler(RuntimeEnvironment.getApplication(), new Handler(Looper.getMainLooper())).requestDetail("2026-12-20 9:00",
				"路面巡查", "2", "[{\"Id\":\"" + userId + "\",\"Type\":\"1\"}]", "中山路", "", "1354508", "20003", "0", "", "TEAM", "");
		Await.until(() -> Store.find("notices", "TO", userId) != null);
		openTheTab();

		NoticeScreens.click(tab.pages[0].list, 0);
		Intent plan = NoticeScreens.opened(shell, tab);
		assertEquals("com.bralevex.sdk.ui.set.ShowPlanDetailActivity", plan.getComponent().getClassName());
		assertEquals("路面巡查", ((com.bralevex.sdk.common.PlanItem) plan.getSerializableExtra("works")).getTitle());
		assertEquals(NotifationActivity.TAG, plan.getStringExtra("from"));
		assertEquals(String.valueOf(Store.find("notices", "TO", userId).get("MOB_YEL_NOTICE_ID")), plan.getStringExtra("notice_id"));
	}
}

package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.SeekBar;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.db.manager.BookMarkDao;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class ReadBookTest {
	private SharedPreferences config;
	private Intent readIntent;

	@Before
	public void server() {
		Books.start();
		config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
	}

	/** Downloads 三字经 and taps its "阅读" button: the reader opens with the intent it sends. */
	private ActivityController<ReadBook> openReader() {
		BookOnlineActivity screen = Books.open();
		Books.download(screen, "三字经");
		Books.row(screen.alreadyReadList, "三字经").findViewById(ResourceIds.Id.online_down).performClick();
		readIntent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ReadBook.class.getName(), readIntent.getComponent().getClassName());
		return Robolectric.buildActivity(ReadBook.class, readIntent).setup();
	}

	/** A tap on the right half turns forward, one on the left half back. */
	private static void tap(ReadBook reader, boolean forward) {
		int width = reader.getWindowManager().getDefaultDisplay().getWidth();
		float x = forward ? width * 3 / 4f : width / 4f;
		long now = SystemClock.uptimeMillis();
		reader.readView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, 40, 0));
		reader.readView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, 40, 0));
	}

	private int begin() {
		return config.getInt("book-001.txtbegin", -1);
	}

	/** Opens the reader's menu and one of its four tabs (1 font, 2 brightness, 3 bookmarks, 4 jump). */
	private static View menuTab(ReadBook reader, int tab, String toolView) {
		reader.onKeyUp(KeyEvent.KEYCODE_MENU, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_MENU));
		View menu = ReflectionHelpers.getField(reader, "menuView");
		int[] buttons = {ResourceIds.Id.bookBtn1, ResourceIds.Id.bookBtn2, ResourceIds.Id.bookBtn3, ResourceIds.Id.bookBtn4};
		menu.findViewById(buttons[tab - 1]).performClick();
		return ReflectionHelpers.getField(reader, toolView);
	}

	private static List<Map<String, Object>> readStates(String state) {
		List<Map<String, Object>> found = new ArrayList<Map<String, Object>>();
		for (Map<String, Object> row : Store.table("readStates")) {
			if ("book-001.txt".equals(row.get("BOOK_ID")) && state.equals(row.get("STATE"))) {
				found.add(row);
			}
		}
		return found;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theReaderTurnsPagesKeepsThePlaceAndReportsTheReading() {
		int started = readStates("START").size();
		int ended = readStates("END").size();
		ActivityController<ReadBook> controller = openReader();
		ReadBook reader = controller.get();
		assertEquals(0, reader.pageView.getBackPosition());

		tap(reader, true);
		int second = begin();
		assertTrue(second > 0);
		tap(reader, true);
		assertTrue(begin() > second);
		tap(reader, false);
		assertEquals(second, begin());

		reader.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(reader.isFinishing());
		controller.pause().stop().destroy();
		Await.until(() -> readStates("END").size() == ended + 1);
		assertEquals(started + 1, readStates("START").size());
		assertEquals("10001", readStates("START").get(started).get("USER_ID"));

		// opened again, the book starts where it was left
		ReadBook again = Robolectric.buildActivity(ReadBook.class, readIntent).setup().get();
		assertEquals(second, again.pageView.getBackPosition());
	}

	@Test
	public void theFirstPageTurnsNoFurtherBack() {
		ReadBook reader = openReader().get();
		tap(reader, false);
		assertEquals("当前是第一页", ShadowToast.getTextOfLatestToast());
		assertEquals(0, reader.pageView.getBackPosition());
	}

	@Test
	public void fontSizeBrightnessAndNightModeAreKept() {
		ReadBook reader = openReader().get();
		View font = menuTab(reader, 1, "tool11View");
		((SeekBar) font.findViewById(ResourceIds.Id.seekBar1)).setProgress(10);
		assertEquals(25, config.getInt("book-001.txtsize", 0));

		View light = menuTab(reader, 2, "tool22View");
		((SeekBar) light.findViewById(ResourceIds.Id.seekBar2)).setProgress(3);
		assertEquals(0.3f, reader.getWindow().getAttributes().screenBrightness, 0.001f);
		light.findViewById(ResourceIds.Id.imageBtn2).performClick();
		assertTrue(config.getBoolean("night", false));
		assertEquals(3, config.getInt("light", 0));

		ReadBook again = Robolectric.buildActivity(ReadBook.class, readIntent).setup().get();
		assertEquals(0.3f, again.getWindow().getAttributes().screenBrightness, 0.001f);
		assertEquals(25, (int) ReflectionHelpers.<Integer>getField(again, "fontSize"));
		assertTrue(ReflectionHelpers.<Boolean>getField(again, "nightMode"));
	}

	@Test
	public void aBookmarkIsAddedAtThePageListedAndJumpedTo() {
		ReadBook reader = openReader().get();
		tap(reader, true);
		tap(reader, true);
		int marked = begin();
		View marks = menuTab(reader, 3, "tool33View");
		marks.findViewById(ResourceIds.Id.imageBtn3_1).performClick();
		assertEquals("书签添加成功", ShadowToast.getTextOfLatestToast());
		int size = config.getInt("book-001.txtsize", 20);
		assertTrue(new BookMarkDao(reader).hasBookMark("book-001.txt", marked, size));

		tap(reader, true); // closes the menu
		tap(reader, true);
		assertTrue(begin() > marked);
		menuTab(reader, 3, "tool33View").findViewById(ResourceIds.Id.imageBtn3_2).performClick();
		ShadowActivity.IntentForResult request = shadowOf(reader).getNextStartedActivityForResult();
		assertEquals(1, request.requestCode);
		BookMarkActivity list = Robolectric.buildActivity(BookMarkActivity.class, request.intent).setup().get();
		assertEquals(1, list.bookmarks.size());
		assertFalse(list.bookmarks.get(0).getTitle().isEmpty());

		ListView rows = (ListView) list.findViewById(ResourceIds.Id.list_bookmark);
		rows.performItemClick(null, 0, 0);
		assertTrue(list.isFinishing());
		assertEquals(1, shadowOf(list).getResultCode());
		shadowOf(reader).receiveResult(request.intent, 1, shadowOf(list).getResultIntent());
		assertEquals(marked, begin());
		assertEquals(marked, reader.pageView.getBackPosition());
	}
}

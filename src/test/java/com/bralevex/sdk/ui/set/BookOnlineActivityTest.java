package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.BookInfoDao;
import com.bralevex.sdk.model.BookInfo;
import com.bralevex.sdk.ui.notification.ConmentListActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class BookOnlineActivityTest {

	@Before
	public void server() {
		Books.start();
	}

	private static List<String> titles(List<BookInfo> books) {
		List<String> titles = new ArrayList<String>();
		for (BookInfo book : books) {
			titles.add(book.getTitle());
		}
		return titles;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theOnlineTabPagesTheServersBooksAndSearchesThem() {
		BookOnlineActivity screen = Books.open();
		Books.showOnline(screen);
		assertEquals(10, screen.alreadyReadItems.size());
		assertEquals(1, StringUtils.toInt(screen.alreadyReadList.getTag()));

		// scrolled to its end, the list asks for the next page
		screen.alreadyReadList.setSelection(screen.alreadyReadList.getCount() - 1);
		Await.idleFor(100);
		shadowOf(screen.alreadyReadList).getOnScrollListener()
				.onScrollStateChanged(screen.alreadyReadList, AbsListView.OnScrollListener.SCROLL_STATE_IDLE);
		Await.until(() -> screen.alreadyReadItems.size() == 12);
		assertEquals(3, StringUtils.toInt(screen.alreadyReadList.getTag()));
		assertEquals("已加载全部", screen.alreadyReadMoreText.getText().toString());

		screen.alreadyReadSearchEdit.setText("王维");
		screen.pageViews.get(0).findViewById(ResourceIds.Id.btn_search).performClick();
		Await.until(() -> screen.alreadyReadItems.size() == 2);
		assertEquals(Arrays.asList("相思", "鹿柴"), titles(screen.alreadyReadItems));
	}

	@Test
	public void anEmptySearchIsRefused() {
		BookOnlineActivity screen = Books.open();
		Books.showOnline(screen);
		screen.alreadyReadSearchEdit.setText("  ");
		screen.pageViews.get(0).findViewById(ResourceIds.Id.btn_search).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(Await.shownText().contains("请输入要查找的作者名称或书名!"));
		assertEquals(10, screen.alreadyReadItems.size());
	}

	@Test
	public void aDownloadFetchesTheBookInRangesAndKeepsIt() throws Exception {
		BookOnlineActivity screen = Books.open();
		Books.showOnline(screen);
		View row = Books.row(screen.alreadyReadList, "三字经");
		row.findViewById(ResourceIds.Id.online_down).performClick();
		assertEquals("下载中", ((Button) row.findViewById(ResourceIds.Id.online_down)).getText().toString());
		assertEquals("00%", ((TextView) row.findViewById(ResourceIds.Id.prograssbar_tv)).getText().toString());

		File file = Books.downloaded(screen, "三字经");
		// three threads each fetched their range; the last one the rest of the file
		assertArrayEquals(Books.served("book-001.txt"), Files.readAllBytes(file.toPath()));
		assertFalse(new File(Books.dir(), "book-001_bak").exists());
		assertTrue(new BookInfoDao(screen).hasBook("book-001.txt"));
	}

	@Test
	public void aBookTheServerLacksIsNotKept() {
		byte[] book = Store.files().remove("book-002.txt");
		try {
			BookOnlineActivity screen = Books.open();
			Books.showOnline(screen);
			Button button = (Button) Books.row(screen.alreadyReadList, "职工安全读本").findViewById(ResourceIds.Id.online_down);
			button.performClick();
			Await.until(() -> "网络不稳定".equals(ShadowToast.getTextOfLatestToast()));
			assertEquals("下载", button.getText().toString());
			assertFalse(new File(Books.dir(), "book-002.txt").exists());
			assertFalse(new BookInfoDao(screen).hasBook("book-002.txt"));
		} finally {
			Store.files().put("book-002.txt", book);
		}
	}

	@Test
	public void theLocalTabListsDownloadedBooksAndDeletesOne() {
		BookOnlineActivity screen = Books.open();
		File file = Books.download(screen, "三字经");
		screen.getSharedPreferences("config", Context.MODE_PRIVATE).edit().putInt("book-001.txtbegin", 120).commit();

		screen.findViewById(ResourceIds.Id.llyout_img_notpay).performClick();
		Await.until(() -> Books.row(screen.notPayList, "三字经") != null);
		assertEquals(Arrays.asList("三字经"), titles(screen.notPayItems));

		Books.row(screen.notPayList, "三字经").findViewById(ResourceIds.Id.btn_delete).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(ResourceIds.Id.button1).performClick();
		assertFalse(file.exists());
		assertFalse(new BookInfoDao(screen).hasBook("book-001.txt"));
		assertTrue(screen.notPayItems.isEmpty());
		assertFalse(screen.getSharedPreferences("config", Context.MODE_PRIVATE).contains("book-001.txtbegin"));
		// the online list is reloaded: the book can be downloaded again
		Await.until(() -> "下载".equals(((Button) Books.row(screen.alreadyReadList, "三字经")
				.findViewById(ResourceIds.Id.online_down)).getText().toString()));
	}

	@Test
	public void theFolderAndTheTableAreKeptInStep() throws Exception {
		Books.dir().mkdirs();
		File stray = new File(Books.dir(), "stray.txt");
		Files.write(stray.toPath(), "x".getBytes("UTF-8"));
		BookInfo gone = new BookInfo();
		gone.setFileName("gone.txt");
		BookInfoDao table = new BookInfoDao(RuntimeEnvironment.getApplication());
		table.saveBook(gone);

		BookOnlineActivity screen = Books.open();
		shadowOf(Looper.getMainLooper()).idle();
		// a file with no row is deleted, a row with no file removed
		assertFalse(stray.exists());
		assertFalse(table.hasBook("gone.txt"));
		assertTrue(screen.notPayItems.isEmpty());
	}

	@Test
	public void aStoredBookIsKeptWhileTheCardIsUnmounted() throws Exception {
		Books.dir().mkdirs();
		Files.write(new File(Books.dir(), "kept.txt").toPath(), "x".getBytes("UTF-8"));
		BookInfo kept = new BookInfo();
		kept.setFileName("kept.txt");
		BookInfoDao table = new BookInfoDao(RuntimeEnvironment.getApplication());
		table.saveBook(kept);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);

		Books.open();
		shadowOf(Looper.getMainLooper()).idle();
		// the card is only away for now: its book stays in the table
		assertTrue(table.hasBook("kept.txt"));
	}

	@Test
	public void readAfterOpensTheBooksCommentThread() {
		BookOnlineActivity screen = Books.open();
		Books.download(screen, "三字经");
		screen.findViewById(ResourceIds.Id.llyout_img_notpay).performClick();
		Await.until(() -> Books.row(screen.notPayList, "三字经") != null);
		Button readAfter = (Button) Books.row(screen.notPayList, "三字经").findViewById(ResourceIds.Id.online_down);
		assertEquals("读后感", readAfter.getText().toString());

		readAfter.performClick();
		Intent thread = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		assertEquals(ConmentListActivity.class.getName(), thread.getComponent().getClassName());
		assertEquals("book-001.txt", thread.getStringExtra("AD_ID"));
		assertEquals("MOB_BASE_BOOK", thread.getStringExtra("ENTITY_TYPE"));
		assertEquals("读后感", thread.getStringExtra("title"));
	}
}

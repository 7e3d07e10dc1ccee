package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.BookInfoDao;
import com.bralevex.sdk.model.BookInfo;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchBookActivityTest {

	@Before
	public void server() {
		Books.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	/** Nothing in the app opens this screen: it is reached by its class, with the key to search. */
	@Test
	public void theScreenListsTheBooksOfItsKey() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBookActivity.class).putExtra("key", "李白");
		SearchBookActivity screen = Robolectric.buildActivity(SearchBookActivity.class, intent).setup().get();
		Await.until(() -> screen.books.size() == 2);
		assertEquals("静夜思", screen.books.get(0).getTitle());
		assertEquals("望庐山瀑布", screen.books.get(1).getTitle());
		assertEquals(3, StringUtils.toInt(screen.resultList.getTag()));
		assertEquals("已加载全部", screen.footerMoreText.getText().toString());
	}

	@Test
	public void pageTypeOneListsTheBooksStoredOnTheDevice() throws Exception {
		Books.dir().mkdirs();
		Files.write(new File(Books.dir(), "kept.txt").toPath(), "x".getBytes("UTF-8"));
		BookInfo kept = new BookInfo();
		kept.setFileName("kept.txt");
		new BookInfoDao(RuntimeEnvironment.getApplication()).saveBook(kept);
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBookActivity.class).putExtra("key", "");
		SearchBookActivity screen = Robolectric.buildActivity(SearchBookActivity.class, intent).setup().get();
		Await.requestsDone();

		screen.loadBooks(1, 1, screen.searchHandler, 2, false, 1, "");
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, screen.books.size());
		assertEquals("kept.txt", screen.books.get(0).getFileName());
	}
}

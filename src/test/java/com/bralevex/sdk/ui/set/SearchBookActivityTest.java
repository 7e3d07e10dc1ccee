package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.common.StringUtils;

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
}

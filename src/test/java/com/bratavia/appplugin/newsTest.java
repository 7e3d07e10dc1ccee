package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Environment;
import android.widget.ListView;

import com.bralevex.sdk.Await;

import java.io.File;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class newsTest {

	@Before
	public void server() {
		StubServer.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void listsTheNewsAndOpensAnArticle() {
		news list = Screens.open(news.class);
		ListView items = (ListView) list.findViewById(R.id.listViewNews);
		Await.until(() -> items.getAdapter() != null);
		assertEquals(2, items.getAdapter().getCount());
		items.performItemClick(null, 0, 0);
		news_details article = Screens.next(list, news_details.class);
		Await.until(() -> Screens.text(article, R.id.textViewNewsContent).contains("即日起"));
		assertEquals("机动车号牌补换可网上申请 邮寄到家", Screens.text(article, R.id.textViewNewsTitle));
		assertEquals("2026-11-20", Screens.text(article, R.id.textViewUpdateTime));
	}

	@Test
	public void secondDetailScreenFetchesThePicturesOfTheArticle() {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), News_Details2.class).putExtra("ArticleID", "102");
		News_Details2 article = Screens.open(News_Details2.class, intent);
		Await.until(() -> Screens.text(article, R.id.textViewNewsContent).contains("周六上午"));
		File picture = new File(Environment.getExternalStorageDirectory(), Common.cacheDir + "/"
				+ Common.md5("http://www.traffic-service.example/UploadFiles/road-2.png") + ".png");
		Await.until(picture::exists);
		assertTrue(picture.length() > 0);
	}
}

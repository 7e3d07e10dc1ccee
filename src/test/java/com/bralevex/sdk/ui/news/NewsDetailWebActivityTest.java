package com.bralevex.sdk.ui.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NewsDetailWebActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheNewsItemsPageAndBackCloses() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		// the intent a news row sends
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewsDetailWebActivity.class);
		intent.putExtra("title", "冬季行车安全提示：雨雪天气注意事项");
		intent.putExtra("id", "n3");
		intent.putExtra("type", "news");
		NewsDetailWebActivity detail = Robolectric.buildActivity(NewsDetailWebActivity.class, intent).setup().get();
		assertEquals("新闻详情", ((TextView) detail.findViewById(ResourceIds.Id.title)).getText().toString());

		WebView page = (WebView) detail.findViewById(ResourceIds.Id.WebView01);
		Await.until(() -> shadowOf(page).getLastLoadDataWithBaseURL() != null);
		assertTrue(shadowOf(page).getLastLoadDataWithBaseURL().data.contains("<h3>冬季行车安全提示：雨雪天气注意事项</h3>"));

		detail.findViewById(ResourceIds.Id.top_left).performClick();
		assertTrue(detail.isFinishing());
	}
}

package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class GuidemodefyActivityTest {

	@Before
	public void signIn() {
		Settings.signIn();
	}

	private static void rows(View view, List<View> rows) {
		if (view.getTag() instanceof String && ((String) view.getTag()).startsWith("http")) {
			rows.add(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				rows(((ViewGroup) view).getChildAt(i), rows);
			}
		}
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void eachRowOpensItsPageFromTheServer() throws Exception {
		GuidemodefyActivity guide = Settings.openRow(ResourceIds.Id.setting_Guide_rlayout);
		TestShell shell = (TestShell) guide.getParent();
		List<View> rows = new ArrayList<View>();
		rows(guide.getWindow().getDecorView(), rows);
		assertEquals(13, rows.size());
		for (View row : rows) {
			row.performClick();
			ServerGuideWebActivity page = (ServerGuideWebActivity) shell.getCurrentActivity();
			assertEquals("服务指南详情", ((TextView) page.findViewById(ResourceIds.Id.title)).getText().toString());
			assertEquals(row.getTag(), shadowOf((WebView) page.findViewById(ResourceIds.Id.WebView01)).getLastLoadedUrl());
			page.findViewById(ResourceIds.Id.top_left).performClick();
			assertTrue(shell.getCurrentActivity() instanceof GuidemodefyActivity);
			try (InputStream in = new URL((String) row.getTag()).openStream()) {
				String html = new String(in.readAllBytes(), StandardCharsets.UTF_8);
				assertTrue(html, html.contains("<h1>" + ((TextView) ((ViewGroup) row).getChildAt(0)).getText() + "</h1>"));
			}
		}
	}

	@Test
	public void theAppsGuidePageLoadsTheUrlItIsSentAndClosesItsTipWhenLoaded() {
		Intent intent = new Intent().putExtra("title", "").putExtra("url", "http://www.traffic-service.example/guide/fwwd.html");
		com.bratavia.app.ui.ServerGuideWebActivity page = Robolectric
				.buildActivity(com.bratavia.app.ui.ServerGuideWebActivity.class, intent).setup().get();
		WebView web = (WebView) page.findViewById(ResourceIds.Id.WebView01);
		assertEquals("http://www.traffic-service.example/guide/fwwd.html", shadowOf(web).getLastLoadedUrl());
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}
}

package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

/** wzjf (reached by its class only) opens the older text-only violation query, wzcx. */
@RunWith(RobolectricTestRunner.class)
public class wzjfTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theOlderQueryListsTheViolationsAsText() {
		StubServer.start();
		wzjf menu = Screens.open(wzjf.class);
		Screens.click(menu, R.id.buttonJdcwzcx);
		wzcx screen = Screens.next(menu, wzcx.class);
		Screens.type(screen, R.id.editText, "A12345");
		Screens.type(screen, R.id.editText2, "654321");
		Screens.type(screen, R.id.editTextYZM, WzcxActivityTest.captcha(screen));
		Screens.click(screen, R.id.buttonSubmit);
		// the query runs off the UI thread
		Await.until(() -> Screens.text(screen, R.id.textViewMsg).length() > 0);
		String text = Screens.text(screen, R.id.textViewMsg);
		assertTrue(text, text.startsWith("下一检验日期是: 2015-06-30\n===="));
		assertTrue(text, text.contains("违法地点: 龙蟠中路\n违法编码: 1039\n违法行为: 机动车违反规定停放\n罚款金额: 150\n处理状态: 已处理"));
		assertEquals("OK", ShadowToast.getTextOfLatestToast());
	}
}

package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stubserver.StubServer;

@RunWith(RobolectricTestRunner.class)
public class jfcxTest {

	@Before
	public void server() {
		StubServer.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsThePointsAndKeepsTheNumbers() {
		jfcx screen = Screens.open(jfcx.class);
		Screens.type(screen, R.id.editText, "320102198805060012");
		Screens.type(screen, R.id.editText2, "32010000123");
		Screens.click(screen, R.id.button2);
		assertEquals("请先输入您的 12纯数字(驾驶证)档案编号", ShadowToast.getTextOfLatestToast());
		Screens.type(screen, R.id.editText2, "320100001234");
		Screens.click(screen, R.id.button2);
		Await.until(() -> !Screens.text(screen, R.id.textView5).isEmpty());
		assertEquals("6分", Screens.text(screen, R.id.textView5));
		assertEquals("2027-05-06", Screens.text(screen, R.id.textView7));
		assertEquals("320100001234", RuntimeEnvironment.getApplication()
				.getSharedPreferences("jundie", Context.MODE_PRIVATE).getString("DABH", ""));

		jfcx again = Screens.open(jfcx.class);
		assertEquals("320102198805060012", Screens.text(again, R.id.editText));
		Screens.type(again, R.id.editText2, "320100009999");
		Screens.click(again, R.id.button2);
		assertEquals("未查询到该驾驶人", Screens.alert());
	}
}

package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bratavia.appplugin.db.Wzcx_ZSQLiteNtDatabase;
import com.bratavia.appplugin.utils.myclient;

import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubserver.Store;
import stubserver.StubServer;

/** 违章查询: the violation site's captcha and query, through the screens the tile opens. */
@RunWith(RobolectricTestRunner.class)
public class WzcxActivityTest {

	@Before
	public void setUp() {
		StubServer.start();
		// the app's Application makes the plug-in's car store (ZNjApplication.setUp); one per test's app
		new Wzcx_ZSQLiteNtDatabase(RuntimeEnvironment.getApplication(), "READER");
	}

	/** The captcha the site drew for this client's cookie session, once its picture is shown. */
	static String captcha(android.app.Activity screen) {
		Await.until(() -> ((ImageView) screen.findViewById(R.id.imageViewYZM)).getDrawable() != null);
		for (Cookie cookie : ((DefaultHttpClient) myclient.getclient()).getCookieStore().getCookies()) {
			if (cookie.getName().equals("JSESSIONID")) {
				return (String) Store.find("captchas", "session", cookie.getValue()).get("code");
			}
		}
		throw new AssertionError("no session cookie");
	}

	/** Whether an alert with this message has been shown. */
	static boolean alerted(String message) {
		for (Dialog dialog : ShadowDialog.getShownDialogs()) {
			if (dialog instanceof android.app.AlertDialog && message.equals(String.valueOf(
					org.robolectric.Shadows.shadowOf((android.app.AlertDialog) dialog).getMessage()))) {
				return true;
			}
		}
		return false;
	}

	private static WzcxActivity query(String plate, String engine, String code) {
		WzcxActivity screen = Screens.open(WzcxActivity.class);
		String captcha = captcha(screen);
		Screens.type(screen, R.id.editText, plate);
		Screens.type(screen, R.id.editText2, engine);
		Screens.type(screen, R.id.editTextYZM, code == null ? captcha : code);
		Screens.click(screen, R.id.buttonSubmit);
		return screen;
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheNextInspectionAndTheViolationsAndKeepsTheCar() {
		WzcxActivity screen = query("a12345", "654321", null);
		Await.until(() -> Screens.text(screen, R.id.textViewMsg).contains("2015-06-30"));
		assertEquals("下一检验日期是: 2015-06-30", Screens.text(screen, R.id.textViewMsg));
		ListView list = (ListView) screen.findViewById(R.id.Wzcx_contentList);
		assertEquals(2, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("违法地点: 中山路与汉中路路口", ((TextView) row.findViewById(com.bratavia.app.R.id.item_WFDD)).getText().toString());
		assertEquals("违法行为: 驾驶机动车违反道路交通信号灯通行", ((TextView) row.findViewById(com.bratavia.app.R.id.item_WFXW)).getText().toString());
		assertEquals("罚款金额: 200", ((TextView) row.findViewById(com.bratavia.app.R.id.item_FKJE)).getText().toString());
		assertEquals("处理状态: 未处理", ((TextView) row.findViewById(com.bratavia.app.R.id.item_CLZT)).getText().toString());
		assertNotNull(Wzcx_ZSQLiteNtDatabase.Instance().getMess("苏A12345"));
		assertEquals("苏A12345", screen.getSharedPreferences("jundie", Context.MODE_PRIVATE).getString("CPHM", ""));

		// the next visit starts from the kept car
		WzcxActivity again = Screens.open(WzcxActivity.class);
		assertEquals("A12345", Screens.text(again, R.id.editText));
		assertEquals("654321", Screens.text(again, R.id.editText2));
	}

	@Test
	public void aCarWithoutViolationsSaysSo() {
		WzcxActivity screen = query("A88888", "888888", null);
		Await.until(() -> Screens.text(screen, R.id.textViewMsg).contains("2016-01-15"));
		assertEquals("无违章记录", Screens.text(screen, R.id.nullMsg));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.nullMsg).getVisibility());
	}

	@Test
	public void aWrongCaptchaAndAnUnknownCarShowTheSitesMessages() {
		WzcxActivity screen = query("A12345", "654321", "x");
		Await.until(() -> alerted("请输入正确的验证码"));
		// the page had no inspection date: the screen fetched a new captcha
		Await.until(() -> !screen.m_ProgressDialog.isShowing());
		assertEquals("Error", Screens.text(screen, R.id.textViewMsg));
		query("A99999", "000000", null);
		Await.until(() -> alerted("没有找到匹配的机动车信息"));
	}
}

package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

	private Register register;

	@Before
	public void openRegister() {
		Users.start();
		register = Robolectric.buildActivity(Register.class).setup().get();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void registersWithTheSmsCodeAndOpensTheMainScreen() {
		register.mobileEdit.setText("13900000101");
		register.getCodeButton.performClick();
		assertFalse(register.getCodeButton.isEnabled());
		assertEquals("60", register.getCodeButton.getText().toString());
		register.pwdEdit.setText("pw101");
		register.codeEdit.setText(Users.sentCode("13900000101"));
		register.submitButton.performClick();
		Await.until(register::isFinishing);

		Application app = RuntimeEnvironment.getApplication();
		assertEquals(SdkApplication.startAction, shadowOf(register).getNextStartedActivity().getAction());
		boolean broadcast = false;
		for (Intent intent : shadowOf(app).getBroadcastIntents()) {
			broadcast |= "com.bralevex.sdk.register".equals(intent.getAction());
		}
		assertTrue(broadcast);
		assertEquals(String.valueOf(Store.find("users", "PHONE", "13900000101").get("USER_ID")), SdkApplication.getInstance().userId);
		assertEquals("pw101", app.getSharedPreferences("userNameInfo", 0).getString("loginPassword", ""));
		assertEquals("13900000101", SdkApplication.getInstance().getValue("mobilenumber"));
	}

	@Test
	public void aWrongCodeIsRefusedWithTheServersMessage() {
		register.mobileEdit.setText("13900000102");
		register.getCodeButton.performClick();
		String code = Users.sentCode("13900000102");
		register.pwdEdit.setText("pw102");
		register.codeEdit.setText(code.equals("000000") ? "111111" : "000000");
		register.submitButton.performClick();
		Await.until(() -> Await.shownText().contains("验证码错误"));
		assertFalse(register.isFinishing());
		assertNull(Store.find("users", "PHONE", "13900000102"));
	}

	@Test
	public void aRegisteredPhoneGetsNoCode() {
		Users.register("13900000103", "pw103");
		register.mobileEdit.setText("13900000103");
		register.getCodeButton.performClick();
		Await.until(() -> Await.shownText().contains("该手机号已注册"));
	}

	@Test
	public void theCountdownEndsAfterSixtySeconds() {
		register.mobileEdit.setText("13900000104");
		register.getCodeButton.performClick();
		Await.idleFor(61000);
		assertTrue(register.getCodeButton.isEnabled());
		assertEquals("获取验证码", register.getCodeButton.getText().toString());
	}
}

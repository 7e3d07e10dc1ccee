package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class FindPwdTest {

	@Before
	public void server() {
		Users.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void setsANewPasswordWithTheSmsCodeAndLogsInWithIt() {
		Users.register("13900000301", "old301");
		Login login = Robolectric.buildActivity(Login.class).setup().get();
		login.forgetPwdButton.performClick();
		ShadowActivity.IntentForResult request = shadowOf(login).getNextStartedActivityForResult();
		assertEquals(FindPwd.class.getName(), request.intent.getComponent().getClassName());

		FindPwd findPwd = Robolectric.buildActivity(FindPwd.class, request.intent).setup().get();
		findPwd.mobileEdit.setText("13900000301");
		findPwd.getCodeButton.performClick();
		findPwd.codeEdit.setText(Users.sentCode("13900000301"));
		findPwd.pwdEdit.setText("new301");
		findPwd.pwdConfirmEdit.setText("new301");
		findPwd.submitButton.performClick();
		Await.until(findPwd::isFinishing);
		assertEquals("new301", Store.find("users", "PHONE", "13900000301").get("PASSWORD"));
		assertEquals(Activity.RESULT_OK, shadowOf(findPwd).getResultCode());

		Intent result = shadowOf(findPwd).getResultIntent();
		shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK, result);
		Await.until(login::isFinishing);
		assertEquals(SdkApplication.startAction, shadowOf(login).getNextStartedActivity().getAction());
		assertEquals("new301", SdkApplication.getInstance().getValue("pwd"));
	}

	@Test
	public void twoDifferentPasswordsAreRefused() {
		FindPwd findPwd = Robolectric.buildActivity(FindPwd.class).setup().get();
		findPwd.mobileEdit.setText("13900000302");
		findPwd.pwdEdit.setText("a302");
		findPwd.pwdConfirmEdit.setText("b302");
		findPwd.codeEdit.setText("123456");
		findPwd.submitButton.performClick();
		Await.idleFor(1000);
		assertEquals(true, Await.shownText().contains("两次输入的密码不一致"));
		assertFalse(findPwd.isFinishing());
	}

	@Test
	public void anUnregisteredPhoneGetsNoCode() {
		FindPwd findPwd = Robolectric.buildActivity(FindPwd.class).setup().get();
		findPwd.mobileEdit.setText("13900000303");
		findPwd.getCodeButton.performClick();
		Await.until(() -> Await.shownText().contains("该手机号尚未注册"));
	}
}

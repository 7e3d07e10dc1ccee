package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExitTest {

	@Before
	public void loggedIn() {
		Users.start();
		SdkApplication.getInstance().saveValue("mobilenumber", "13900000501");
		SdkApplication.getInstance().saveValue("pwd", "pw501");
		RuntimeEnvironment.getApplication().getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit()
				.putString("loginUserName", "13900000501").putString("loginPassword", "pw501").commit();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void logOutFromTheSettingsClearsTheCredentialsAndOpensLoginPre() {
		Login open = Robolectric.buildActivity(Login.class).get();
		SessionManager.getInstance().setContext(open);
		ExitFromSettings exit = Robolectric.buildActivity(ExitFromSettings.class).setup().get();
		exit.exitbutton0(null);

		assertEquals(LoginPre.class.getName(), shadowOf(exit).getNextStartedActivity().getComponent().getClassName());
		assertTrue(open.isFinishing());
		assertEquals("", SdkApplication.getInstance().getValue("mobilenumber"));
		assertEquals("", SdkApplication.getInstance().getValue("pwd"));
		assertEquals("", exit.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).getString("loginPassword", "x"));
		assertEquals(SdkApplication.startAction, lastBroadcast().getAction());
	}

	@Test
	public void exitResetsTheFirstRunAndClosesTheScreens() {
		SdkApplication.getInstance().firstRun = false;
		Login open = Robolectric.buildActivity(Login.class).get();
		SessionManager.getInstance().setContext(open);
		Exit exit = Robolectric.buildActivity(Exit.class).setup().get();
		exit.exitbutton0(null);

		assertTrue(SdkApplication.getInstance().firstRun);
		assertTrue(exit.isFinishing());
		assertTrue(open.isFinishing());
	}

	private static Intent lastBroadcast() {
		java.util.List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
		return sent.get(sent.size() - 1);
	}
}

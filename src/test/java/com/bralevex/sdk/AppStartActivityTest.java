package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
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
public class AppStartActivityTest {

	@Before
	public void notTheFirstRun() {
		Users.start();
		RuntimeEnvironment.getApplication().getSharedPreferences("is_first", Context.MODE_PRIVATE).edit()
				.putBoolean("first_launcher", false).commit();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void aCachedUserGoesToTheMainScreen() {
		SdkApplication.getInstance().saveValue("mobilenumber", "13900000601");
		SdkApplication.getInstance().saveValue("pwd", "pw601");
		SdkApplication.getInstance().saveValue("USER_ID", "601");
		AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class,
				new Intent().putExtra("index", "1")).setup().get();
		Await.idleFor(2000);
		Intent next = shadowOf(start).getNextStartedActivity();
		assertEquals(SdkApplication.startAction, next.getAction());
		assertEquals("1", next.getStringExtra("index"));
		assertEquals("601", SdkApplication.getInstance().userId);
	}

	@Test
	public void withoutOneItGoesToLoginPre() {
		AppStartActivity start = Robolectric.buildActivity(AppStartActivity.class).setup().get();
		Await.idleFor(3000);
		assertEquals(LoginPre.class.getName(), shadowOf(start).getNextStartedActivity().getComponent().getClassName());
	}
}

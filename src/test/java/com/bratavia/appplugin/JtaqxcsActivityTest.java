package com.bratavia.appplugin;

import static org.junit.Assert.assertTrue;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JtaqxcsActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void showsTheSafetyTextFromItsAsset() {
		JtaqxcsActivity screen = Screens.open(JtaqxcsActivity.class);
		assertTrue(Screens.text(screen, R.id.Jtaqcs_TV).startsWith("交通安全宣传"));
		assertTrue(Screens.text(screen, R.id.Jtaqcs_TV).contains("饮酒不开车"));
	}
}

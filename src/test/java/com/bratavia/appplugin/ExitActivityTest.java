package com.bratavia.appplugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.bralevex.sdk.Await;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The screens no tile opens: reached by their class, as their code has them. */
@RunWith(RobolectricTestRunner.class)
public class ExitActivityTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void exitWithoutTheQuitFlagOpensThePluginSplash() {
		ExitActivity exit = Screens.open(ExitActivity.class);
		welcome splash = Screens.next(exit, welcome.class);
		assertTrue(splash.isFinishing());
	}

	@Test
	public void procedureScreenClosesOnBack() {
		ProcedureActivity procedure = Screens.open(ProcedureActivity.class);
		Screens.click(procedure, R.id.procedureBack);
		assertTrue(procedure.isFinishing());
	}

	@Test
	public void testEntryIsHiddenUnlessTheApiIsOnTheLan() {
		jszyw menu = Screens.open(jszyw.class);
		assertEquals(View.INVISIBLE, menu.findViewById(R.id.button_test).getVisibility());
		Screens.open(test.class);
	}
}

package com.bralevex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.Permission;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerTest {

	private final Context context = RuntimeEnvironment.getApplication();

	@Before
	public void server() {
		Users.start();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void fiveStoredReportsAreUploadedAtTheNextStart() throws IOException {
		int before = Store.table("reports").size();
		for (int i = 0; i < 5; i++) {
			report("error_10" + i + ".txt");
		}
		CrashHandler.getInstance().trySendReports();
		Await.until(() -> Store.table("reports").size() == before + 5);
		assertEquals("42", Store.table("reports").get(before).get("VERSION"));
		assertEquals(0, context.getFilesDir().list((dir, name) -> name.endsWith(".txt")).length);
	}

	@Test
	public void moreThanFiveStoredReportsAreUploadedToo() throws IOException {
		int before = Store.table("reports").size();
		for (int i = 0; i < 6; i++) {
			report("error_30" + i + ".txt");
		}
		CrashHandler.getInstance().trySendReports();
		Await.until(() -> Store.table("reports").size() == before + 6);
		assertEquals(0, context.getFilesDir().list((dir, name) -> name.endsWith(".txt")).length);
	}

	@Test
	public void fewerStayUntilThereAreFive() throws IOException {
		for (int i = 0; i < 4; i++) {
			report("error_20" + i + ".txt");
		}
		CrashHandler.getInstance().trySendReports();
		Await.idleFor(500);
		assertEquals(4, context.getFilesDir().list((dir, name) -> name.endsWith(".txt")).length);
	}

	@Test
	public void aCrashWritesItsReportAndSchedulesTheRestartOfTheAppsSplash() throws Exception {
		SecurityManager before = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkExit(int status) {
				throw new SecurityException("exit " + status);
			}

			@Override
			public void checkPermission(Permission permission) {
			}
		});
		try {
			CrashHandler.getInstance().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
			fail("the process goes on");
		} catch (SecurityException e) {
			assertEquals("exit 10", e.getMessage());
		} finally {
			System.setSecurityManager(before);
		}
		String[] reports = context.getFilesDir().list((dir, name) -> name.startsWith("error_") && name.endsWith(".txt"));
		assertEquals(1, reports.length);
		String report = new String(Files.readAllBytes(new File(context.getFilesDir(), reports[0]).toPath()), "UTF-8");
		assertTrue(report.contains("versionCode:@42$"));
		assertTrue(report.contains("java.lang.IllegalStateException: boom"));
		ShadowAlarmManager.ScheduledAlarm restart = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE))
				.getNextScheduledAlarm();
		assertEquals("com.bratavia.app.ui.Appstart",
				shadowOf(restart.operation).getSavedIntent().getComponent().getClassName());
	}

	/** A report as the crash handler writes one. */
	private void report(String name) throws IOException {
		FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), name));
		out.write("versionName:4.2\nversionCode:@42$\nSTACK_TRACE:java.lang.IllegalStateException\n".getBytes("UTF-8"));
		out.close();
	}
}

package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.KeyEvent;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bratavia.appplugin.update.UpdateDownload;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;

import stubserver.StubServer;
import stubserver.Store;

/** The SDK's own "更多" tab, as the SDK's tab group hosts it. */
@RunWith(RobolectricTestRunner.class)
public class MySetActivityTest {

	@Before
	public void signIn() {
		Settings.signIn();
	}

	private static MySetActivity openTab() {
		TestShell.firstTab = MySetActivity.class;
		return (MySetActivity) Robolectric.buildActivity(TestShell.class).setup().get().getCurrentActivity();
	}

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void backTwiceWithinThreeSecondsExits() {
		MySetActivity tab = openTab();
		tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		tab.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
		assertTrue(tab.isFinishing());
	}

	@Test
	public void aNewerReleaseIsOfferedAndDownloaded() {
		Store.table("releases").add(StubServer.row("versionCode", 43, "versionName", "4.3",
				"downloadUrl", "http://slb.sdkvendor.example/download/bratavia-4.3.apk", "updateLog", "修复了已知问题"));
		try {
			MySetActivity tab = openTab();
			tab.findViewById(ResourceIds.Id.setting_update_rll).performClick();
			Await.until(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
			AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals("发现新版本v4.3", shadowOf(offer).getTitle().toString());
			assertEquals("修复了已知问题", shadowOf(offer).getMessage().toString());
			offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			Await.idleFor(0);
			Intent download;
			do {
				// skips the screens the tab group opened at its start
				download = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
			} while (!UpdateDownload.class.getName().equals(download.getComponent().getClassName()));
			assertEquals("http://slb.sdkvendor.example/download/bratavia-4.3.apk", download.getStringExtra(UpdateDownload.EXTRA_UPDATE_URL));
			assertEquals("update", download.getStringExtra(UpdateDownload.UPDATE_OR_DOWNLOAD));
		} finally {
			Store.table("releases").remove(Store.find("releases", "versionCode", 43));
		}
	}

	@Test
	public void theRecommendAndFeedbackScreensOpenByTheirClass() {
		for (Class<? extends android.app.Activity> screen : java.util.Arrays.asList(AppRecommendActivity.class, YijianActivity.class)) {
			TestShell.firstTab = screen;
			android.app.Activity opened = Robolectric.buildActivity(TestShell.class).setup().get().getCurrentActivity();
			assertEquals(screen == YijianActivity.class ? "意见反馈" : "应用推荐",
					((android.widget.TextView) opened.findViewById(ResourceIds.Id.title)).getText().toString());
		}
	}
}

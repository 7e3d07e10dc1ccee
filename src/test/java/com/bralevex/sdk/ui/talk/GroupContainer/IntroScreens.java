package com.bralevex.sdk.ui.talk.GroupContainer;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.ContextTenStringTaskRelay;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Test helpers: the introduction screens opened from the left menu of the tab shell, a screen
 * started by another, a camera picture on the device, and an introduction saved as the editor saves it.
 */
final class IntroScreens {

	private IntroScreens() {
	}

	/** The tab shell on its home tab; the left menu's row of that name opens its screen in the tab, which is returned. */
	static Activity openFromMenu(String row) {
		// the screens of an earlier test are closed, as leaving the app closes them
		SessionManager.getInstance().clear();
		Activity screen = TestShell.openMenuRow(row);
		// the menu's help picture opens first, the first time
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
		}
		return screen;
	}

	/** The screen the given one started last, built from the intent it sent. */
	@SuppressWarnings("unchecked")
	static <T extends Activity> T started(Activity from, Class<T> screen) {
		Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
		if (!screen.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("started " + intent.getComponent().getClassName());
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** A JPEG picture such as the camera screen leaves on the device. */
	static String picture(String name) throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
		ImageIO.write(new BufferedImage(320, 240, BufferedImage.TYPE_INT_RGB), "jpg", file);
		return file.getAbsolutePath();
	}

	/** Saves the user's introduction of that kind (MOB_YEL_PAGES, PERSONS) through the app's own request, as the editor does. */
	static void save(String user, String kind, String company, String intro, String duty) {
		final int[] result = {-1};
		Handler replies = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				result[0] = msg.arg1;
			}
		};
		new ContextTenStringTaskRelay(RuntimeEnvironment.getApplication(), replies).execute(SdkApplication.getInstance().appId, user,
				"", "-1", company, intro, "MOB_YEL_PAGES".equals(kind) ? "POINT (118.78 32.04)" : "", "南京市", kind, duty);
		Await.until(() -> result[0] == 1);
	}
}

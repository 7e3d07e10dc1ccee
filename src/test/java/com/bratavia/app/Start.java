package com.bratavia.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import stubserver.Store;
import stubserver.StubServer;

/**
 * The start command (README): starts the manifest's launcher under Robolectric with the server
 * stand-in running, runs the splash's timers, and shows each screen it reaches as a view tree and
 * as target/start-N-name.png. "guide" stops at the first-run guide; "shell" finishes the guide,
 * registers an account on the screen before login and opens the tab shell.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h800dp-mdpi")
public class Start {

	private int shown;

	public static void main(String[] args) {
		// a system property: the test runs in Robolectric's own class loader, apart from this class
		System.setProperty("start.to", args.length > 0 ? args[0] : "guide");
		Result result = new JUnitCore().run(Start.class);
		for (Failure failure : result.getFailures()) {
			System.out.println(failure.getTrace());
		}
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		StubServer.start();
		Context app = RuntimeEnvironment.getApplication();
		ActivityController<? extends Activity> splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
		show("splash", splash.get());
		Activity guide = open(next(app, CarApplication.featureActivityName)).get();
		show("guide", guide);
		if (!"shell".equals(System.getProperty("start.to"))) {
			return;
		}
		ViewPager pager = (ViewPager) guide.findViewById(ResourceIds.Id.feature_picture_tabpager);
		pager.setCurrentItem(pager.getAdapter().getCount() - 1);
		idle(0);
		pager.getChildAt(pager.getChildCount() - 1).performClick();
		splash.pause().resume();
		idle(2500);
		Activity loginPre = open(next(app, null)).get();
		show("before login", loginPre);
		loginPre.findViewById(ResourceIds.Id.login_pre_register_btn).performClick();
		Activity register = open(next(app, null)).get();
		String phone = "13900009999";
		((TextView) register.findViewById(ResourceIds.Id.register_mobile)).setText(phone);
		((TextView) register.findViewById(ResourceIds.Id.register_pwd)).setText("start-pw");
		register.findViewById(ResourceIds.Id.register_get_validate_code_btn).performClick();
		while (Store.find("codes", "PHONE", phone) == null) {
			idle(100);
		}
		((TextView) register.findViewById(ResourceIds.Id.register_valdate_code)).setText(
				(String) Store.find("codes", "PHONE", phone).get("CODE"));
		show("register", register);
		register.findViewById(ResourceIds.Id.btn_register).performClick();
		while (!register.isFinishing()) {
			idle(100);
		}
		Activity shell = open(next(app, CarApplication.startAction)).get();
		idle(2000);
		show("tab shell", shell);
	}

	/** The next screen started, skipping others until one with that action (null: any). */
	private static Intent next(Context app, String action) {
		Intent intent;
		do {
			intent = shadowOf((android.app.Application) app).getNextStartedActivity();
		} while (intent != null && action != null && !action.equals(intent.getAction()));
		if (intent.getComponent() == null) {
			android.content.pm.ActivityInfo target = app.getPackageManager().resolveActivity(intent, 0).activityInfo;
			intent.setClassName(target.packageName, target.name);
		}
		return intent;
	}

	@SuppressWarnings("unchecked")
	private static ActivityController<? extends Activity> open(Intent intent) throws ClassNotFoundException {
		Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
		ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
		idle(0);
		return controller;
	}

	private static void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
		try {
			Thread.sleep(millis == 0 ? 0 : 50);
		} catch (InterruptedException e) {
			throw new IllegalStateException(e);
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void show(String name, Activity activity) throws Exception {
		shown++;
		System.out.println("== " + shown + ". " + name + " (" + activity.getClass().getName() + ")");
		View root = activity.getWindow().getDecorView();
		root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
		root.layout(0, 0, 480, 800);
		print(root, "");
		Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/start-" + shown + "-" + name.replace(' ', '-') + ".png");
		FileOutputStream out = new FileOutputStream(png);
		bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		System.out.println("   (picture: " + png.getPath() + ")");
	}

	private static void print(View view, String indent) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
		if (view.getId() > 0) {
			try {
				line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
			} catch (RuntimeException e) {
				// an id of the framework's own
			}
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			line.append(" \"").append(((TextView) view).getText()).append('"');
		}
		System.out.println(line);
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent + "  ");
			}
		}
	}
}

package com.bralevex.sdk;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.pool.Worker;

/**
 * Test helpers: waiting for a request (it runs on the request pool, then posts to the main
 * looper) and reading what a screen told its user.
 */
public final class Await {

	private Await() {
	}

	/** Runs the main looper until the condition holds; fails after 10 s. */
	public static void until(BooleanSupplier condition) {
		long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
		boolean held;
		// the condition is read once a round: one that held when the loop ended counts
		while (!(held = condition.getAsBoolean()) && System.nanoTime() < end) {
			shadowOf(Looper.getMainLooper()).idle();
			try {
				Thread.sleep(10);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
		assertTrue("timed out waiting", held);
	}

	/**
	 * Runs the main looper until every request the screens started is answered and its reply taken,
	 * so that no reply reaches the next test: no request pool worker runs a task, no other thread is
	 * at work in the app's code (an upload, say; a sleeping or idle looping one is not), and nothing
	 * is due on the main looper.
	 */
	public static void requestsDone() {
		// twice in a row: a worker just handed a request still waits for a moment
		int[] quiet = {0};
		until(() -> (quiet() ? ++quiet[0] : (quiet[0] = 0)) == 2);
	}

	private static boolean quiet() {
		for (Map.Entry<Thread, StackTraceElement[]> thread : Thread.getAllStackTraces().entrySet()) {
			if (thread.getKey() != Thread.currentThread() && busy(thread.getKey(), thread.getValue())) {
				return false;
			}
		}
		return shadowOf(Looper.getMainLooper()).isIdle();
	}

	private static boolean busy(Thread thread, StackTraceElement[] stack) {
		// by name: a worker of another Robolectric sandbox (a test in other graphics) is no instance of this Worker
		boolean worker = thread.getClass().getName().startsWith(Worker.class.getPackage().getName() + ".");
		boolean app = false;
		for (StackTraceElement frame : stack) {
			String method = frame.getMethodName();
			if (worker ? method.equals("takeTask") : method.equals("sleep") || method.equals("nativePollOnce")) {
				return false;
			}
			app |= frame.getClassName().matches("(com\\.bralevex|com\\.bratavia|com\\.norvitia|com\\.aliyun|app)\\..*");
		}
		return worker || app;
	}

	/**
	 * Waits out the last half minute of an hour, so that a test that reads the date or the hour sees
	 * the same one as the screens it drives (a test takes seconds).
	 */
	public static void steadyHour() {
		Calendar now = Calendar.getInstance();
		long left = 3600000L - now.get(Calendar.MINUTE) * 60000L - now.get(Calendar.SECOND) * 1000L - now.get(Calendar.MILLISECOND);
		if (left < 30000) {
			try {
				Thread.sleep(left + 100);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs the main looper's tasks due in the next given milliseconds (timers). */
	public static void idleFor(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(millis, TimeUnit.MILLISECONDS);
	}

	/** The text of the latest dialog and the latest toast. */
	public static String shownText() {
		StringBuilder text = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
		Dialog dialog = ShadowDialog.getLatestDialog();
		if (dialog != null && dialog.isShowing()) {
			collect(dialog.getWindow().getDecorView(), text);
		}
		return text.toString();
	}

	private static void collect(View view, StringBuilder text) {
		if (view instanceof TextView) {
			text.append('|').append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}
}

package com.bralevex.sdk.ui.set;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.workplan.DetailRequestHandler;

import java.util.List;
import java.util.Map;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Test helpers of the work plans: a signed-in user and the server stand-in, plans made through the
 * app's own AddWorkPlan request, the plans screen opened from the left menu's row in the tab
 * shell, and the rows and screens it shows.
 */
final class WorkPlanScreens {

	static final String USER = "30001";

	private WorkPlanScreens() {
	}

	static void signIn() {
		StubServer.start();
		new SdkConfig(SdkApplication.getInstance().dataCache);
		SdkApplication.getInstance().userId = USER;
		SdkApplication.getInstance().cnName = "陈工";
		if (Store.find("users", "USER_ID", USER) == null) {
			Store.table("users").add(StubServer.row("USER_ID", Integer.valueOf(USER), "CN_NAME", "陈工", "PHOTO_NAME", ""));
		}
		// the server's state outlives a test: plans of the user made by an earlier one go, with their threads
		for (Map<String, Object> plan : Store.table("workplans")) {
			if (USER.equals(String.valueOf(plan.get("USER_ID")))) {
				Store.table("workplans").remove(plan);
				Store.table("workcomments").removeIf(comment -> plan.get("WORKING_ID").equals(comment.get("WORKING_ID")));
			}
		}
	}

	/** A plan of the user's made as the create screen makes it; its id. */
	static String create(String title, String type, String time, String members) {
		final String[] reply = {null};
		Handler replies = new Handler(Looper.getMainLooper()) {
			@Override
			public void handleMessage(Message msg) {
				reply[0] = String.valueOf(msg.obj);
			}
		};
		new DetailRequestHandler(RuntimeEnvironment.getApplication(), replies).requestDetail(time, title, "2", members,
				"中山路", "POINT(32.05 118.78)", SdkApplication.getInstance().appId, USER, "100", "陈工", type, "1");
		Await.until(() -> reply[0] != null);
		return reply[0].split("-")[1];
	}

	/** The plan as the server keeps it. */
	static Map<String, Object> plan(String id) {
		return Store.find("workplans", "MOB_YEL_WORKPLAN_ID", id);
	}

	/** The tab shell on its home tab; the left menu's plans row opens the plans screen in the tab. */
	static WorkPlanActivity openFromMenu() {
		return (WorkPlanActivity) TestShell.openMenuRow("工作日志");
	}

	/** The shown row (the item of the innermost list) holding a TextView of that id and text, or null. */
	static View row(View list, int textId, String text) {
		View found = text(list, textId, text);
		while (found != null && !(found.getParent() instanceof AdapterView)) {
			found = found.getParent() instanceof View ? (View) found.getParent() : null;
		}
		return found;
	}

	private static View text(View view, int textId, String text) {
		if (view instanceof TextView && view.getId() == textId && text.equals(((TextView) view).getText().toString())) {
			return view;
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			View found = text(((ViewGroup) view).getChildAt(i), textId, text);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

	/** The plan row of that title, once the list shows it. */
	static View planRow(View list, String title) {
		return planRow(list, R.id.tx_title, title);
	}

	/** The row showing that text in the TextView of that id, once the list shows it. */
	static View planRow(View list, int textId, String text) {
		Await.until(() -> row(list, textId, text) != null);
		return row(list, textId, text);
	}

	/** Taps a row of the list it is shown in. */
	static void tap(View row) {
		AdapterView<?> list = (AdapterView<?>) row.getParent();
		list.performItemClick(row, list.getPositionForView(row), 0);
	}

	/** The screen started last, opened with the intent it was sent. */
	static <T extends Activity> T next(Class<T> screen) {
		Intent intent = started();
		if (intent == null || !screen.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("did not start " + screen.getSimpleName() + ": " + intent);
		}
		return Robolectric.buildActivity(screen, intent).setup().get();
	}

	/** The intent of the screen started last. */
	static Intent started() {
		return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
	}

	/** Whether a plan's thread shows a message with this text. */
	static boolean shows(List<GroupMessage> messages, String text) {
		for (GroupMessage message : messages) {
			if (text.equals(message.getExtra())) {
				return true;
			}
		}
		return false;
	}
}

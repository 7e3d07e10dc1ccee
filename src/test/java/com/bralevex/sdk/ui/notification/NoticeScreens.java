package com.bralevex.sdk.ui.notification;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.bralevex.sdk.Await;
import com.bralevex.sdk.Users;
import com.bralevex.sdk.ui.absactivitygroup.TestShell;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import stubserver.Store;

/** Test helpers: a logged-in user, the notices tab in the tab shell, and where a screen went. */
final class NoticeScreens {

	private NoticeScreens() {
	}

	/** Starts the stub server and registers a new user, who is logged in; returns the user's id. */
	static String logIn() {
		Users.start();
		// a number of its own: the other tests' accounts have phones 1390000xxxx
		return String.valueOf(Users.register(String.format("13906%06d", Store.table("users").size()), "pw").get("USER_ID"));
	}

	/** The tab shell showing the notices tab, as the tab bar opens it, once both pages have loaded. */
	static TestShell noticesTab() {
		TestShell.firstTab = NotifationActivity.class;
		TestShell shell = Robolectric.buildActivity(TestShell.class).setup().get();
		NotifationActivity tab = (NotifationActivity) shell.getCurrentActivity();
		Await.until(() -> tab.pages[0].list.getTag() != null && tab.pages[1].list.getTag() != null);
		return shell;
	}

	/** Clicks the row as the list does, with the row view the adapter binds. */
	static void click(ListView list, int row) {
		forgetStarted();
		int position = row + list.getHeaderViewsCount();
		list.performItemClick(list.getAdapter().getView(position, null, list), position, 0);
	}

	/** Drops the screens started so far, so that opened() sees only the next one. */
	static void forgetStarted() {
		while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
			// started before the action under test
		}
	}

	/** The screen the given one opened: in the tab after it, or on its own. */
	static Intent opened(TestShell shell, Activity from) {
		Intent[] started = new Intent[1];
		Await.until(() -> started[0] != null || shell.getCurrentActivity() != from
				|| (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
		return started[0] != null ? started[0] : shell.getCurrentActivity().getIntent();
	}
}

package com.bralevex.sdk.common;

import android.app.Activity;

import com.bralevex.sdk.update.UpdateChecker;

/**
 * The app's "检测更新": asks the server for its newest release (UpdateApp) and offers it when it is
 * newer than this build.
 */
public class AppActionManager {
	private static AppActionManager instance;

	public static synchronized AppActionManager getInstance() {
		if (instance == null) {
			instance = new AppActionManager();
		}
		return instance;
	}

	/** A check the user asked for (showResult) also tells when there is nothing newer or it failed. */
	public void execute(Activity activity, boolean showResult) {
		new UpdateChecker(new UpdateCheckHandler(activity, showResult)).check();
	}
}

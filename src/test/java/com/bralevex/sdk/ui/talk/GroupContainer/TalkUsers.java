package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Activity;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.Users;
import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;

import java.util.Map;

import stubserver.Store;
import stubserver.StubServer;

/**
 * Test helpers of the talk screens: the stub server, accounts kept by it, the signed-in user, and
 * the tab shell that hosts the talk tab.
 */
final class TalkUsers {

	private TalkUsers() {
	}

	/** Starts the stub server and, as the splash does, makes the library's settings. */
	static void start() {
		Users.start();
		SdkApplication.vibrateOnEvent = false;
	}

	/** An account of the server, as registration leaves it. */
	static Map<String, Object> account(String phone, String name) {
		Map<String, Object> user = StubServer.row("USER_ID", 10001 + Store.table("users").size(), "PHONE", phone,
				"PASSWORD", "pw", "USER_NAME", phone, "CN_NAME", name, "PHOTO_NAME", "", "GUID", "guid-" + phone);
		Store.table("users").add(user);
		return user;
	}

	/** The account is the one signed in on this device. */
	static String signIn(Map<String, Object> user) {
		SdkApplication app = SdkApplication.getInstance();
		app.userId = String.valueOf(user.get("USER_ID"));
		app.phone = (String) user.get("PHONE");
		app.userName = (String) user.get("USER_NAME");
		app.cnName = (String) user.get("CN_NAME");
		app.guid = (String) user.get("GUID");
		app.firstRun = false;
		return app.userId;
	}

	/** The tab shell's smallest form: the app's activity group with the talk tab on its buttons. */
	public static class Shell extends AbsActivityGroup {
		@Override
		protected int getLayoutId() {
			return ResourceIds.Layout.activity_group;
		}

		@Override
		@SuppressWarnings("unchecked")
		public Class<? extends Activity>[] getTabClasses() {
			return new Class[]{TalkContainerActivity.class, TalkContainerActivity.class, TalkContainerActivity.class,
					TalkContainerActivity.class, TalkContainerActivity.class};
		}

		@Override
		protected int[] getButtonIds() {
			return new int[]{ResourceIds.Id.group_rb_1, ResourceIds.Id.group_rb_0, ResourceIds.Id.group_rb_2,
					ResourceIds.Id.group_rb_3, ResourceIds.Id.group_rb_4};
		}

		@Override
		protected int[] getLabelIds() {
			return new int[]{ResourceIds.Id.badge_tv_11, ResourceIds.Id.badge_tv_21, ResourceIds.Id.badge_tv_31,
					ResourceIds.Id.badge_tv_41, ResourceIds.Id.badge_tv_51};
		}
	}
}

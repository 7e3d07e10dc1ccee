package stubserver;

import java.util.Map;
import java.util.Random;
import java.util.UUID;

/**
 * Accounts area of the stand-in: SMS codes (kept in the "codes" table and written to the log
 * instead of being sent), registration, log in, the hidden device log in, new passwords, crash
 * reports (the "reports" table) and the app's update info (the newest of the seeded "releases").
 */
final class Accounts {

	private static final Random RANDOM = new Random();

	private Accounts() {
	}

	static void register() {
		StubServer.op("DeviceGetCode", call -> sendCode(call, false));
		StubServer.op("ResetPassword", call -> sendCode(call, true));
		StubServer.op("RegistUser", Accounts::registUser);
		StubServer.op("Login", call -> {
			Map<String, Object> user = Store.find("users", "PHONE", call.param("PHONE"));
			if (user == null || !user.get("PASSWORD").equals(call.param("PASSWORD"))) {
				return StubServer.fail("手机号或密码错误");
			}
			return StubServer.ok(profile(user));
		});
		StubServer.op("SuperLogin", call -> {
			Map<String, Object> user = Store.find("users", "PHONE", call.param("PHONE"));
			if (user == null || !call.param("MD5").equals(StubServer.md5(call.param("UDID").getBytes("UTF-8")))) {
				return StubServer.fail("该用户不存在或设备校验失败");
			}
			return StubServer.ok(profile(user));
		});
		StubServer.op("UpdatePassword", call -> {
			Map<String, Object> user = Store.find("users", "PHONE", call.param("PHONE"));
			if (user == null || !takeCode(call)) {
				return StubServer.fail("验证码错误");
			}
			user.put("PASSWORD", call.param("PASSWORD"));
			return StubServer.ok(null);
		});
		StubServer.op("ReportLog", call -> {
			Store.table("reports").add(StubServer.row("MESSAGE", call.param("MESSAGE"), "VERSION", call.param("VERSION"), "OS", call.param("OS")));
			StubServer.log("crash report of version " + call.param("VERSION") + " received");
			return StubServer.ok(null);
		});
		StubServer.op("UpdateApp", call -> {
			Map<String, Object> newest = null;
			for (Map<String, Object> release : Store.table("releases")) {
				if (newest == null || ((Number) release.get("versionCode")).intValue() > ((Number) newest.get("versionCode")).intValue()) {
					newest = release;
				}
			}
			return newest == null ? StubServer.fail("没有可用的版本") : StubServer.ok(newest);
		});
	}

	/** A code for a new phone (registration) or a registered one (new password). */
	private static Object sendCode(StubServer.Call call, boolean registered) {
		String phone = call.param("PHONE");
		if (phone.isEmpty()) {
			return StubServer.fail("手机号不能为空");
		}
		if ((Store.find("users", "PHONE", phone) != null) != registered) {
			return StubServer.fail(registered ? "该手机号尚未注册" : "该手机号已注册");
		}
		String code = String.format("%06d", RANDOM.nextInt(1000000));
		Store.table("codes").remove(Store.find("codes", "PHONE", phone));
		Store.table("codes").add(StubServer.row("PHONE", phone, "CODE", code));
		StubServer.log("SMS to " + phone + ": your code is " + code);
		Map<String, Object> reply = StubServer.ok(null);
		reply.put("message", "验证码已发送");
		return reply;
	}

	/** Whether VALIDCODE is the code sent to PHONE; a right code is used up. */
	private static boolean takeCode(StubServer.Call call) {
		Map<String, Object> sent = Store.find("codes", "PHONE", call.param("PHONE"));
		if (sent == null || !sent.get("CODE").equals(call.param("VALIDCODE"))) {
			return false;
		}
		Store.table("codes").remove(sent);
		return true;
	}

	private static Object registUser(StubServer.Call call) {
		if (!takeCode(call)) {
			return StubServer.fail("验证码错误");
		}
		if (Store.find("users", "PHONE", call.param("PHONE")) != null) {
			return StubServer.fail("该手机号已注册");
		}
		Map<String, Object> user = StubServer.row("USER_ID", 10001 + Store.table("users").size(), "PHONE", call.param("PHONE"),
				"PASSWORD", call.param("PASSWORD"), "PAGE_ID", call.param("PAGE_ID"), "USER_NAME", call.param("PHONE"), "CN_NAME", "",
				"GENDER", 1, "PHOTO_NAME", "", "GUID", UUID.randomUUID().toString(),
				"EMERGENCY_CONNECT_NAME", "", "EMERGENCY_CONNECT_PHONE", "");
		Store.table("users").add(user);
		return StubServer.ok(profile(user));
	}

	/** The user's fields that the app reads, without the password. */
	private static Map<String, Object> profile(Map<String, Object> user) {
		Map<String, Object> profile = new java.util.LinkedHashMap<String, Object>(user);
		profile.remove("PASSWORD");
		profile.remove("PAGE_ID");
		return profile;
	}
}

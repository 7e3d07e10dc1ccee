// Stand-in for the Baidu push SDK PushManager (a push service). startWork binds this install:
// it keeps an app id, user id and channel id in its own preferences (made once, like the ids the
// service hands out), and answers the way the service's bind reply reaches the app: a
// "bccsclient.action.RESPONSE" broadcast through the Context, method "method_bind", errcode 0 and
// the ids as JSON in "content", sent on the main thread after startWork has returned.
package com.baidu.android.pushservice;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import java.util.Random;

public class PushManager {

	public static void startWork(Context context, int loginType, String apiKey) {
		final Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		SharedPreferences prefs = app.getSharedPreferences("baidu_push_stand_in", Context.MODE_PRIVATE);
		if (!prefs.contains("user_id")) {
			Random random = new Random();
			prefs.edit().putString("appid", String.valueOf(1000000 + random.nextInt(9000000)))
					.putString("user_id", String.valueOf(random.nextLong() & Long.MAX_VALUE))
					.putString("channel_id", String.valueOf(random.nextLong() & Long.MAX_VALUE)).commit();
		}
		final Intent response = new Intent("bccsclient.action.RESPONSE");
		response.putExtra("method", "method_bind");
		response.putExtra("errcode", 0);
		// The ids are digits, so they need no JSON escaping.
		response.putExtra("content", "{\"response_params\":{\"appid\":\"" + prefs.getString("appid", "")
				+ "\",\"user_id\":\"" + prefs.getString("user_id", "") + "\",\"channel_id\":\""
				+ prefs.getString("channel_id", "") + "\"}}");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				app.sendBroadcast(response);
			}
		});
	}
}

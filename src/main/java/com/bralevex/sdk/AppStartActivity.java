/*
 * Splash-style start screen that decides where the user goes next. onCreate reads the forwarded
 * index and the first-launch flag, records startTime and registers the NotFlipAll receiver.
 * onResume opens the feature screen on first launch. It then either starts Baidu push binding when
 * no push user id is stored, or, on later launches, sets the account and device token and calls
 * autoLogin. A bind response arrives through BindResponseReceiver into handleIntent, which stores
 * the ids and then calls autoLogin unless the first-launch flag is still set. autoLogin hands off
 * to a timer that opens the main or pre-login screen, and onDestroy releases the receivers.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.android.pushservice.PushManager;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.task.TaskCallback;
import com.bralevex.sdk.push.PushMetaData;
import com.bralevex.sdk.ui.ShareActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class AppStartActivity extends ShareActivity implements TaskCallback {
	/**
	 * Time onCreate ran, in milliseconds; LoginResultHandler measures the minimum splash delay
	 * from it.
	 */
	long startTime = 0;
	private SharedPreferences prefs;
	private String appId = null;
	private String channelId = null;
	private String userId = null;
	private String channelToken = null;
	public static String tag = "Appstart";
	/**
	 * Page index forwarded as the "index" extra to each next screen; it stays "0" unless the
	 * launching intent supplies one.
	 */
	String index = "0";

	private boolean firstLaunch;
	/**
	 * Set only when bindReceiver gets registered, so onDestroy unregisters it only then;
	 * unregistering a receiver that was never registered throws IllegalArgumentException.
	 */
	private boolean bound = false;
	private BroadcastReceiver mainLoadedReceiver = new MainLoadedReceiver(this);

	private BroadcastReceiver notFlipReceiver = new NotFlipReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.appstart);
		new SdkConfig(SdkApplication.getInstance().dataCache);
		if (getIntent().getStringExtra("index") != null) {
			index = getIntent().getStringExtra("index");
		}
		startTime = System.currentTimeMillis();
		prefs = AppStartActivity.this.getSharedPreferences("is_first", Context.MODE_PRIVATE);
		try {
			// A stored value of another type makes getBoolean throw ClassCastException, which is
			// treated here as not a first launch.
			firstLaunch = prefs.getBoolean("first_launcher", true);
		} catch (Exception e) {
			firstLaunch = false;
		}
		IntentFilter intent = new IntentFilter();
		intent.addAction("NotFlipAll");
		this.registerReceiver(notFlipReceiver, intent);
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Reread on each resume, so a change to the flag made while the activity was paused is
		// seen here.
		final boolean firstTime = prefs.getBoolean("first_launcher", true);
		if (firstTime) {
			SdkApplication.getInstance();
			String featureActivityName = SdkApplication.featureActivityName;
			// Implicit intent whose action string is SdkApplication.featureActivityName; this
			// activity is not finished.
			Intent intent = new Intent(featureActivityName);
			startActivity(intent);
		}
		/**
		 * 开始注册百度push
		 */
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		appId = sp.getString("appid", "");
		channelId = sp.getString("channel_id", "");
		userId = sp.getString("user_id", "");
		IntentFilter intentFilter = new IntentFilter();
		intentFilter.addAction("com.bralevex.sdk.mainloaded");
		this.registerReceiver(mainLoadedReceiver, intentFilter);
		// An empty push user id means binding has not succeeded yet: start it and wait for the
		// bind response instead of logging in now.
		if (StringUtils.isEmpty(userId)) {
			bound = true;
			IntentFilter filter = new IntentFilter();
			filter.addAction("bccsclient.action.RESPONSE");
			registerReceiver(bindReceiver, filter);
			showTip(getString(ResourceIds.StringRes.start_pz));
			PushManager.startWork(getApplicationContext(), 0,
					PushMetaData.getMetaData(this, "api_key"));

			// Login continues from handleIntent once the bind response arrives.
			return;
		}
		// On first launch no login is attempted from here.
		if (!firstTime) {
			SdkApplication.getInstance().setAccount(userId);
			SdkApplication.getInstance().setDeviceToken(channelId);

			autoLogin();
		}

	}

	/**
	 * 读取缓存的账号，决定自动登录或进入登录前页面
	 */
	public void autoLogin() {

		// 获取缓存中的值.
		String userName = SdkApplication.getInstance().getValue("mobilenumber");
		String pwd = SdkApplication.getInstance().getValue("pwd");
		SdkApplication.getInstance().extraInfo = userName;
		Logger2.logInfo("onStart", "从缓存中读取的:" + userName);
		// Both cached phone number and password present: restore the cached profile after 1 s;
		// otherwise open the pre-login screen after 2 s.
		if (!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pwd)) {
			new CachedUserTimer(this, 1000, 500).start();

		} else {
			new LoginPreTimer(this, 2000, 1000).start();

		}

	}

	/**
	 * ***************************************百度推送********************************
	 */
	void handleIntent(Intent intent) {
		String action = intent.getAction();
		Log.d(tag, "Handle intent: " + "\r\n" + intent);
		// Only bind responses are handled; any other action is just logged.
		if ("bccsclient.action.RESPONSE".equals(action)) {
			String method = intent.getStringExtra("method");

			if ("method_bind".equals(method)) {
				Log.d(tag, "Handle bind response");
				// A missing errcode extra counts as 0, which is the success path.
				int errorCode = intent.getIntExtra("errcode", 0);
				if (errorCode == 0) {
					String content = intent.getStringExtra("content");
					String appid = "";
					String userId = "";
					String channelId = "";
					try {
						// Expected shape:
						// {"response_params":{"appid":..,"channel_id":..,"user_id":..}}. On a
						// parse failure the fields not yet read stay empty, and those empty values
						// are still stored below.
						JSONObject jsonContent = new JSONObject(content);
						JSONObject params = jsonContent.getJSONObject("response_params");
						appid = params.getString("appid");
						channelId = params.getString("channel_id");
						userId = params.getString("user_id");

					} catch (JSONException e) {
						Log.e(tag, "Parse bind json infos error: " + e);
					}
					SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
					SharedPreferences.Editor editor = sp.edit();

					editor.putString("appid", appid);
					editor.putString("channel_id", channelId);
					editor.putString("user_id", userId);
					SdkApplication.getInstance().setAccount(userId);
					SdkApplication.getInstance().setDeviceToken(channelId);
					// commit writes synchronously, so the ids are persisted before autoLogin runs.
					editor.commit();

					dismissTipDialog();
					// 注册百度oush成功后去进行登录
					if (!prefs.getBoolean("first_launcher", true)) {
						this.autoLogin();
					}
				} else {
					String msg = "Bind Fail, Error Code: " + errorCode;
					// 30607 is only logged; every bind failure ends with the same network message
					// and no login.
					if (errorCode == 30607) {
						Log.d("Bind Fail", "update channel token-----!");
					}
					dismissTipDialog();
					showMessage("网络状况不好，请稍后再试!");

				}
			}
		} else {
			Log.e(tag, "Activity normally start!");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bound) {
			unregisterReceiver(bindReceiver);
		}
		if (notFlipReceiver != null) {
			unregisterReceiver(notFlipReceiver);
		}

		unregisterReceiver(mainLoadedReceiver);
	}

	/**
	 * 用于接受百度push
	 */
	private BroadcastReceiver bindReceiver = new BindResponseReceiver(this);
	/**
	 * Handles login result messages; the codes it reacts to are described in LoginResultHandler.
	 */
	private Handler loginHandler = new LoginResultHandler(this);

	@Override
	public void onTaskStart() {

	}

	@Override
	public void onSuccess(final Object object) throws InterruptedException {

	}

	@Override
	public void onFailure(Object message, Throwable error) {

	}

}

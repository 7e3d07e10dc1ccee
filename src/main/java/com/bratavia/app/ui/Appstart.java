package com.bratavia.app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.baidu.android.pushservice.PushManager;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.api.handler.UserInfoHandler;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.UdidProvider;
import com.bralevex.sdk.push.PushMetaData;
import com.bralevex.sdk.ui.ShareActivity;
import com.bratavia.app.CarApplication;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The app's splash: binds the push service, shows the guide on the first start, then logs in again
 * with the stored account, opens the tab shell with the cached user when there is no network, or
 * opens the screen before login.
 */
public class Appstart extends ShareActivity {

	long startTime = 0;
	String index = "0";
	private SharedPreferences prefs;
	private boolean bound = false;
	private final Handler handler = new AppstartHandler(this);
	private final BroadcastReceiver bindReceiver = new AppstartResponseReceiver(this);
	private final BroadcastReceiver finishReceiver = new AppstartFinishReceiver(this);
	private final BroadcastReceiver flipReceiver = new AppstartFlipReceiver(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.appstart);
		new SdkConfig(CarApplication.getInstance().dataCache);
		if (getIntent().getStringExtra("index") != null) {
			index = getIntent().getStringExtra("index");
		}
		startTime = System.currentTimeMillis();
		prefs = getSharedPreferences("is_first", Context.MODE_PRIVATE);
		registerReceiver(flipReceiver, new IntentFilter("NotFlipAll"));
		registerReceiver(finishReceiver, new IntentFilter("com.bralevex.sdk.mainloaded"));
	}

	@Override
	protected void onResume() {
		super.onResume();
		boolean firstTime = prefs.getBoolean("first_launcher", true);
		if (firstTime) {
			startActivity(new Intent(CarApplication.featureActivityName));
		}
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		String userId = sp.getString("user_id", "");
		if (TextUtils.isEmpty(userId)) {
			if (!bound) {
				bound = true;
				registerReceiver(bindReceiver, new IntentFilter("bccsclient.action.RESPONSE"));
				showTip(getString(ResourceIds.StringRes.start_pz));
				PushManager.startWork(getApplicationContext(), 0, PushMetaData.getMetaData(this, "api_key"));
			}
			return;
		}
		if (!firstTime) {
			CarApplication.getInstance().setAccount(userId);
			CarApplication.getInstance().setDeviceToken(sp.getString("channel_id", ""));
			autoLogin();
		}
	}

	/**
	 * With a stored account: logs in again (AppstartHandler), or without a network opens the shell
	 * with the cached user (AppstartMainTimer). Without one: the screen before login.
	 */
	void autoLogin() {
		String phone = CarApplication.getInstance().getProperty("mobilenumber");
		String pwd = CarApplication.getInstance().getProperty("pwd");
		boolean counted = prefs.getBoolean("launch_recorded", false);
		if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
			new AppstartLoginPreTimer(this, 2000, 1000, counted).start();
			return;
		}
		NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
		if (network == null || !network.isConnected()) {
			new AppstartMainTimer(this, 1000, 500, counted).start();
			return;
		}
		SharedPreferences sp = PreferenceManager.getDefaultSharedPreferences(this);
		UdidProvider.initialize(this);
		showLoading(getString(ResourceIds.StringRes.start_pz));
		new UserInfoHandler(this, handler).submit(phone, UdidProvider.getUdid(), pwd,
				sp.getString("user_id", ""), sp.getString("channel_id", ""));
	}

	/** The push service's bind answer: keeps the push ids, then goes on unless the guide is open. */
	void handleIntent(Intent intent) {
		if (!"method_bind".equals(intent.getStringExtra("method"))) {
			return;
		}
		dismissTipDialog();
		int errorCode = intent.getIntExtra("errcode", 0);
		if (errorCode != 0) {
			showMessage("网络状况不好，请稍后再试!");
			return;
		}
		try {
			JSONObject params = new JSONObject(intent.getStringExtra("content")).getJSONObject("response_params");
			PreferenceManager.getDefaultSharedPreferences(this).edit()
					.putString("appid", params.getString("appid"))
					.putString("channel_id", params.getString("channel_id"))
					.putString("user_id", params.getString("user_id")).commit();
			CarApplication.getInstance().setAccount(params.getString("user_id"));
			CarApplication.getInstance().setDeviceToken(params.getString("channel_id"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
		if (!prefs.getBoolean("first_launcher", true)) {
			handler.sendEmptyMessage(10);
		}
	}

	/** Notes that the first launch has been counted. */
	void recordFirstLaunch() {
		prefs.edit().putBoolean("launch_recorded", true).commit();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bound) {
			unregisterReceiver(bindReceiver);
		}
		unregisterReceiver(flipReceiver);
		unregisterReceiver(finishReceiver);
	}
}

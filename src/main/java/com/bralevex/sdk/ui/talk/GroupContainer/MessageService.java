/*
 * Background service that cannot be bound. On each start with a live application instance and a
 * non-null intent, it either broadcasts a talk-refresh action carrying the intent's sessionId
 * (firstRun false) or posts a status-bar notification from its message (firstRun true). It then
 * starts a ChatHistoryParser notice load for the current user, with results going to a
 * TalkNotifyHandler. The notification opens AppStartActivity or the component named by
 * launchComponent, and every start returns START_NOT_STICKY.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.bralevex.sdk.AppStartActivity;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.intro.ChatHistoryParser;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.db.manager.ChatDao;

import java.text.SimpleDateFormat;

public class MessageService extends Service {
	/**
	 * A layout resource ID reused as the notification ID, so each new notification replaces the
	 * one already shown.
	 */
	private static final int NOTICE_ID = ResourceIds.Layout.activity_notice_detail;
	private ChatDao dbManager;
	SharedPreferences pushPrefs;
	private String message = "";
	String sessionId = "";
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd");
	private Handler handler = new TalkNotifyHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		android.util.Log.d("MessageService_onCreate", "onCreate");
		dbManager = new ChatDao(
				this.getApplicationContext());

		pushPrefs = getSharedPreferences("push", MODE_PRIVATE);

	}

	public int onStartCommand(Intent intent, int flags, int startId) {
		System.out.println("onStartCommand");
		if (SdkApplication.getInstance() == null) {
			// With START_NOT_STICKY the system does not restart the service with a null intent
			// after killing it.
			return START_NOT_STICKY;
		}
		if (intent == null) {
			return START_NOT_STICKY;
		}
		if (!SdkApplication.getInstance().firstRun) {

			sessionId = intent.getStringExtra("sessionId");
			Intent refreshIntent = new Intent();
			refreshIntent.putExtra("sessionId", sessionId);
			refreshIntent.setAction("com.bralevex.sdk.refresh.talk");
			this.sendBroadcast(refreshIntent);
		} else {
			message = intent.getStringExtra("message");
			// The literal-first equals handles null before message != null is checked, so a
			// missing extra posts nothing.
			if (!"".equals(message) && message != null) {
				showNotification(message);
			}
		}
		ChatHistoryParser HistoryParser = new ChatHistoryParser(
				this, handler);
		HistoryParser.loadNotices(
				SdkApplication.getUserId());
		return START_NOT_STICKY;
	}

	public void onStart(Intent intent, int startId) {
		System.out.println("onStart");
	}

	private void showNotification(String messageBody) {
		NotificationManager nm = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		String app_name = getResources().getString(
				ResourceIds.StringRes.app_name);
		// Keeps the text after the first '-'. For "group-hello" this gives "hello"; with no '-',
		// indexOf returns -1 and the whole message is kept.
		String shortMessage = messageBody
				.substring(messageBody.indexOf("-") + 1);
		Notification notification = new Notification(ResourceIds.Drawable2.icon, app_name,
				System.currentTimeMillis());
		Intent intent = null;
		final String launchComponent = SdkApplication.getInstance().launchComponent;
		if (StringUtils.isBlank(launchComponent)) {
			intent = new Intent(this, AppStartActivity.class);
		} else {
			// launchComponent is read as "package,class", and the first two comma-separated parts
			// form the ComponentName.
			String[] componentPair = launchComponent.split(",");
			intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			ComponentName cn = new ComponentName(componentPair[0],
					componentPair[1]);
			intent.setComponent(cn);
		}
		intent.putExtra("NOTICE", true);
		intent.putExtra("index", "2");
		// NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP drops any
		// activities stacked above an existing instance of the target.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);
		PendingIntent contentIntent = PendingIntent.getActivity(this, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(this, app_name, shortMessage,
				contentIntent);
		// Auto-cancel removes the notification when the user taps it.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS;

		System.out.println("------聊天消息-----允许提示");
		nm.notify(NOTICE_ID, notification);

	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		android.util.Log.d("MessageService_onDestroy", "onDestroy");
	}

}

/*
 * Started service that reacts to each start intent in one of two ways, chosen by the application's
 * firstRun flag. When the flag is false it broadcasts a notice-refresh action; when it is true it
 * posts a status-bar notification from the message extra. In both cases it then requests the first
 * page of notices, with results going to NoticeOverHandler. It cannot be bound and asks not to be
 * recreated after being killed.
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
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.messaging.NoticeListLoader;

public class NoticeService extends Service {
	/**
	 * A fixed id, so each notification posted here replaces the previous one instead of stacking.
	 */
	private static final int notificationId = ResourceIds.Layout.activity_already_read;
	private Handler serviceHandler = new NoticeOverHandler(this);
	private SharedPreferences prefs;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		prefs = this.getSharedPreferences("push", Context.MODE_PRIVATE);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		// With no application instance or a null intent nothing is done, and START_NOT_STICKY is
		// still returned.
		if (SdkApplication.getInstance() != null && intent != null) {
			if (SdkApplication.getInstance().firstRun == false) {
				Intent refreshIntent = new Intent();
				refreshIntent.setAction("com.bralevex.sdk.refresh.notice");
				sendBroadcast(refreshIntent);// 发送通知刷新
			} else {
				String message = intent.getStringExtra("message");
				// A missing or empty message extra posts no notification.
				if (!"".equals(message) && message != null) {
					showNotification(message);
				}
			}

			NoticeListLoader loader = new NoticeListLoader(this, serviceHandler);
			loader.loadNotices("1", "10", SdkApplication.getUserId(), 2, false,
					1);
		}
		return Service.START_NOT_STICKY;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		Log.d("NoticeService_onDestroy", "onDestroy");
	}

	private void showNotification(String message) {
		NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		String ticker = getResources().getString(ResourceIds.StringRes.app_name);
		String title = ticker;
		// Takes the text after the first dash: "abc-hello" gives "hello"; with no dash indexOf
		// returns -1, so the whole message is used.
		String content = message.substring(message.indexOf("-") + 1);

		Notification notification = new Notification(
				ResourceIds.Drawable2.icon, ticker,
				System.currentTimeMillis());
		Intent intent = null;
		if (StringUtils.isEmpty(SdkApplication.getInstance().launchComponent)) {
			intent = new Intent(this, AppStartActivity.class);
		} else {
			// launchComponent is read as package and class separated by a comma; a value without a
			// comma makes comp[1] throw ArrayIndexOutOfBoundsException.
			String[] comp = SdkApplication.getInstance().launchComponent.split(",");
			intent = new Intent(Intent.ACTION_MAIN);
			intent.addCategory(Intent.CATEGORY_LAUNCHER);
			intent.setComponent(new ComponentName(comp[0],comp[1]));
		}
		intent.putExtra("NOTICE", true);
		intent.putExtra("index", "1");
		// NEW_TASK is needed to start an activity from a service context; CLEAR_TOP brings an
		// existing instance of the target forward.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
				| Intent.FLAG_ACTIVITY_CLEAR_TOP);

		// With request code 0 and FLAG_UPDATE_CURRENT, a matching pending intent that already
		// exists keeps its identity but gets these new extras.
		PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
				intent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(this, title, content, pendingIntent);
		// Assigned rather than OR-ed, so auto-cancel is the only flag and the notification
		// disappears when tapped.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS;
		manager.notify(notificationId, notification);
	}

}

package com.bralevex.sdk.ui.set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.bralevex.sdk.AppStartActivity;
import com.bralevex.sdk.Await;
import com.bralevex.sdk.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/** The alarm a new team plan sets: when it goes off, a notification that opens the app, and the next alarm. */
@RunWith(RobolectricTestRunner.class)
public class MyAlarmBroadCastTest {

	@After
	public void requestsDone() {
		Await.requestsDone();
	}

	@Test
	public void theAlarmOfANewPlanNotifiesRearmsAndOpensTheApp() throws Exception {
		WorkPlanScreens.signIn();
		WorkPlanTitleActivity form = Robolectric.buildActivity(WorkPlanTitleActivity.class, new Intent()).setup().get();
		form.titleEdit.setText("桥梁检查");
		form.findViewById(R.id.layout_start_datetime).performClick();
		ShadowDialog.getLatestDialog().findViewById(R.id.btn_datetime_sure).performClick();
		form.useTimeEdit.setText("3");
		form.findViewById(R.id.top_right).performClick();
		Await.until(form::isFinishing);
		ShadowAlarmManager.ScheduledAlarm set = shadowOf((AlarmManager) form.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();

		Application app = RuntimeEnvironment.getApplication();
		Intent alarm = shadowOf(set.operation).getSavedIntent();
		// the system delivers it to the receiver the manifest declares
		assertEquals(MyAlarmBroadCast.class.getName(), app.getPackageManager().getReceiverInfo(alarm.getComponent(), 0).name);
		new MyAlarmBroadCast().onReceive(app, alarm);
		Await.idleFor(100);
		Notification shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
		assertEquals("您有一项待办工作，请尽快开始！", shadowOf(shown).getContentText());
		Intent open = shadowOf(shown.contentIntent).getSavedIntent();
		assertEquals(AppStartActivity.class.getName(), open.getComponent().getClassName());
		assertTrue(open.getBooleanExtra("NOTICE", false));

		ShadowAlarmManager.ScheduledAlarm next = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm();
		long inThreeHours = System.currentTimeMillis() + 3 * 3600 * 1000L;
		assertTrue(Math.abs(next.getTriggerAtMs() - inThreeHours) < 60000);
		assertEquals(shadowOf(set.operation).getRequestCode(), shadowOf(next.operation).getRequestCode());
	}
}

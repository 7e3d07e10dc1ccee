/*
 * Handles a timed broadcast by showing a notification with sound, lights and a one-second
 * vibration. When the broadcast carries a "workplan" PlanItem, it also books a follow-up alarm.
 * scheduleAlarm sends that next broadcast back to this same receiver with no extras, so the
 * follow-up arrives with item null and shows the message for unfinished work.
 */
package com.bralevex.sdk.ui.set;

import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Vibrator;

import com.bralevex.sdk.AppStartActivity;
import com.bralevex.sdk.R;
import com.bralevex.sdk.common.PlanItem;
import com.bralevex.sdk.log.Logger2;

import java.util.Calendar;

public class MyAlarmBroadCast extends BroadcastReceiver {
	@Override
	public void onReceive(Context context, Intent intent) {
		PlanItem item = (PlanItem)intent.getSerializableExtra("workplan");
		String shortMsg = "";
		if(item!=null){
			shortMsg = "您有一项待办工作，请尽快开始！";
			// getUseTime must hold a whole number of hours, or parseInt throws
			// NumberFormatException; for example "2" puts the next alarm two hours from now.
			int adjustHours = Integer.parseInt(item.getUseTime());
			Calendar c = Calendar.getInstance();
			c.add(Calendar.HOUR, adjustHours);
			// The plan id becomes the PendingIntent request code, so a later alarm for the same
			// plan replaces the earlier one, while different plans keep separate alarms.
			scheduleAlarm(Integer.parseInt(item.getPlanId()),c.getTimeInMillis(),context);
		}else{
			shortMsg = "您有未结束的工作，请进行结束操作!";
		}
		
		Logger2.logInfo("通知", "收到了定时广播");
        NotificationManager nm = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        String from = context.getResources().getString(R.string.app_name);
        Notification notif = new Notification(
        		R.drawable.icon, from,
                System.currentTimeMillis());
        Intent notifyIntent = new Intent(context,AppStartActivity.class); 
        notifyIntent.putExtra("NOTICE",true);
        notifyIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent for every notification,
        // updating its extras each time.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notifyIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        notif.setLatestEventInfo(context, from, shortMsg, contentIntent);
        notif.flags = Notification.FLAG_AUTO_CANCEL;
        //使用新的会话提醒音
        notif.defaults |= Notification.DEFAULT_LIGHTS;
        notif.sound=Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.newdatatoast);
        // notificationId is a fixed value, so each new notification replaces the previous one
        // rather than stacking beside it.
        nm.notify(notificationId, notif);  
        
        Vibrator vibrator =(Vibrator)context.getSystemService(Context.VIBRATOR_SERVICE);
        vibrator.vibrate(1000L);
	}
	
	private void scheduleAlarm(int id,Long timeToRun,Context context) {
	    Intent intentToFire = new Intent(context, MyAlarmBroadCast.class);
	    PendingIntent pendingIntent = PendingIntent.getBroadcast(
	    		context.getApplicationContext(), id, intentToFire, PendingIntent.FLAG_UPDATE_CURRENT);
	    AlarmManager alarmManager = (AlarmManager) context.getSystemService(
	      Context.ALARM_SERVICE);
	    alarmManager.set(AlarmManager.RTC_WAKEUP,timeToRun, pendingIntent);
	  }// End scheduleAlarm.
	  
	  private static final int notificationId = R.layout.appstart;//通知的id
}

/*
 * Handles broadcasts from the Baidu push service. For a pushed message, onReceive picks a branch
 * by the first tag the text contains ([资讯], [消息], [通知] or [下线], tested in that order). For the
 * first three it plays an alert through playAlert, raises an unread counter in the "push"
 * preferences for chat and notice messages, and hands the text to a service. The [下线] branch
 * clears stored login data and posts a notification through showNotification. RECEIVE results are
 * re-broadcast under another action, and notification clicks are only logged.
 */
package com.bralevex.sdk.push;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Vibrator;
import android.preference.PreferenceManager;
import android.util.Log;

import com.bralevex.sdk.AppStartActivity;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.bralevex.sdk.ui.news.NewsService;
import com.bralevex.sdk.ui.talk.GroupContainer.MessageService;
import com.bralevex.sdk.ui.talk.GroupContainer.NoticeService;

/**
 * 处理百度推送的消息、返回值和通知点击广播
 */
public class PushMessageReceiver extends BroadcastReceiver {

	/** TAG to Log */
	public static final String TAG = PushMessageReceiver.class.getSimpleName();

	/**
	 * A layout resource id used only as the notification id; because it is fixed, each new
	 * forced-offline notification replaces the one already shown.
	 */
	private static final int  NOTICE_NOTIFICATION_ID =ResourceIds.Layout.activity_notice_detail;
	@Override
	public void onReceive(Context context, Intent intent) {
		Log.d(TAG, ">>> Receive intent: \r\n" + intent);
		if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.MESSAGE")) {
			String message = intent.getExtras().getString("message_string");
			Logger2.logInfo(TAG, "onMessage: " + message);
			// The branches exclude each other and are tested in order, so a message carrying both
			// "[资讯]" and "[消息]" is handled as news only; text with none of the four tags is logged
			// and dropped.
			if (message.indexOf("[资讯]") > -1) {
				playAlert(context,"NOTICE");
				Intent service = new Intent();
				service.putExtra("message", message);
				service.setClass(context, NewsService.class);
				context.startService(service);
			} else if (message.indexOf("[消息]") > -1) {// 即时消息

				//播放声音
				playAlert(context,"TALK");
				Intent service = new Intent();
				String noti=message;
				// Two trailing "#%" segments are cut from the end: the last is discarded and the
				// one before it becomes the session id. For "[消息]hi#%abc#%xyz" the first cut gives
				// "[消息]hi#%abc", and the second gives sessionId "abc" and text "[消息]hi"; with a
				// single "#%" the session id stays empty.
				if( noti.contains("#%")){
				  noti=noti.substring( 0 ,noti.lastIndexOf("#%"));
				}
				String sessionId = "" ;
				if( noti.contains("#%")){
				  sessionId = noti.substring(noti.lastIndexOf("#%")+2);
				  noti=noti.substring( 0 ,noti.lastIndexOf("#%"));
				}
				// Read-modify-write of the unread chat count; commit writes synchronously, so the
				// new count is stored before MessageService is started.
				SharedPreferences sharedPreferences = context.getSharedPreferences("push",Context.MODE_PRIVATE );
				int no_talk = sharedPreferences.getInt("no_talk", 0) ;
				SharedPreferences.Editor editor = sharedPreferences.edit() ;
				editor.putInt("no_talk" ,no_talk+1 );
				editor.commit();  
				service.putExtra("message", noti);
				service.putExtra("sessionId", sessionId);
				service.setClass(context, MessageService.class);
				context.startService(service);

			} else if (message.indexOf("[通知]") > -1) {// 通知
				//播放声音
				playAlert(context,"NOTICE");
				// Same counter pattern as the chat branch, under "no_notice"; here the text is
				// passed on whole, with no "#%" trimming.
				SharedPreferences sharedPreferences = context.getSharedPreferences("push",Context.MODE_PRIVATE );
				int no_notice = sharedPreferences.getInt("no_notice", 0) ;
				SharedPreferences.Editor editor = sharedPreferences.edit() ;
				editor.putInt("no_notice" ,no_notice+1 );
				editor.commit();  
				Intent service = new Intent();
				service.putExtra("message", message);
				service.setClass(context, NoticeService.class);
				context.startService(service);
			} else if (message.indexOf("[下线]") > -1) {
			 //被强制下线后，设置文件存放的登录信息为空
				 SdkApplication.getInstance().removeValues(new String[] { "mobilenumber" });
				 SdkApplication.getInstance().removeValues(new String[] { "pwd" });
				 SharedPreferences.Editor editor= context.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit();
				 editor.putString("loginPassword", "");
				 editor.commit();
				 showNotification(context,message);
				 SdkApplication.getInstance().firstRun = false;
				 SessionManager.getInstance().setContext( context ) ;
			}
		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.RECEIVE")) {
			String method = intent.getStringExtra("method");
			int error = intent.getIntExtra("error_msg", 0);
			// The byte payload is decoded with the platform default charset.
			String content = new String(intent.getByteArrayExtra("content"));

			Log.d(TAG, "onMessage: method : " + method);
			Log.d(TAG, "onMessage: result : " + error);
			Log.d(TAG, "onMessage: content : " + content);

			// Relays the push service result to any receiver registered for this action; error_msg
			// is renamed to errcode.
			Intent response = new Intent(
					"bccsclient.action.RESPONSE");
			response.putExtra("method", method);
			response.putExtra("errcode", error);
			response.putExtra("content", content);
			context.sendBroadcast(response);

		} else if (intent.getAction().equals(
				"com.baidu.android.pushservice.action.notification.CLICK")) {
			Log.d(TAG,
					"intent=" + intent.toUri(0)
			);

		}
	}

	/**
	 * 播放声音并振动
	 * 
	 * @param type 播放声音类型
	 */
	private void playAlert(Context context, String type) {
		
		// Both branches need the app's vibrate switch and the "noticeChat" preference, which
		// counts as true when it has never been set; if either is off, there is neither vibration
		// nor sound. Types other than NOTICE, TALK and EXIT do nothing.
		if ("NOTICE".equals(type)) {
			if (SdkApplication.getInstance().shouldVibrate()
					&&PreferenceManager.getDefaultSharedPreferences(
							context).getBoolean("noticeChat", true)) {
				Vibrator vib = (Vibrator) context.getSystemService( Context.VIBRATOR_SERVICE );
				// Vibrates for 1000 ms and then plays the raw alert sound; the completion listener
				// releases the player when playback ends.
				vib.vibrate(1000) ;
				try {
					mediaPlayer = MediaPlayer.create( context, ResourceIds.Raw.newdatatoast );
					mediaPlayer.setOnCompletionListener( new NoticeSoundListener( this ) );
					mediaPlayer.start();
				} catch (IllegalStateException e) {
					e.printStackTrace();
				}
			}
		}else if("TALK".equals(type) || "EXIT".equals(type)) {
			 if (SdkApplication.getInstance().shouldVibrate()
					 &&PreferenceManager.getDefaultSharedPreferences(
							 context).getBoolean("noticeChat", true)) {
				 Vibrator vib = (Vibrator) context.getSystemService( Context.VIBRATOR_SERVICE );
				 vib.vibrate(1000) ;
					try {
						mediaPlayer = MediaPlayer.create(context, ResourceIds.Raw.newdatatoast);
						mediaPlayer.setOnCompletionListener( new TalkSoundListener( this ) );
						mediaPlayer.start();
					} catch (IllegalStateException e) {
						e.printStackTrace();
					}
			}
		}
	}
	/**
	 * Holds only the latest alert player: each playAlert call overwrites it, and the player itself
	 * is released by its completion listener.
	 */
	private MediaPlayer mediaPlayer ;
	
	/**
	 * 下线  强制退出时通知信息
	 */
	private void showNotification(Context cxt, String msg) {
		Logger2.logInfo("MyApplication.getInstance() ", "true-退出");
		
		// The only caller passes a [下线] message, so the EXIT alert plays on every forced logout.
		if (msg.indexOf("[下线]")>-1){
			playAlert( cxt , "EXIT" ) ;
		}
		
		String ns = Context.NOTIFICATION_SERVICE;
		NotificationManager mNotifyManager = (NotificationManager) cxt.getSystemService(ns);
		CharSequence tickerText = cxt.getResources().getString( ResourceIds.StringRes.app_name);
		int icon = ResourceIds.Drawable2.icon;
		// Keeps the text after the first "-"; with no "-", indexOf gives -1, so the substring
		// starts at 0 and the whole message is kept. For example, "[下线]-x" becomes "x".
		msg = msg.substring(msg.indexOf("-") + 1);
		CharSequence contentTitle = tickerText;
		CharSequence contentText = msg;
		Intent notificationIntent = null;
		Notification notification = new Notification( icon, tickerText, System.currentTimeMillis()) ;
		// When launchComponent is set, it must read "package,class"; it is split on the comma and
		// opened as a launcher activity. Otherwise AppStartActivity is opened.
		if(StringUtils.isEmpty( SdkApplication.getInstance().launchComponent )){
			notificationIntent = new Intent(cxt, AppStartActivity.class  ) ;
		}else{
			String[] components = SdkApplication.getInstance().launchComponent.split( "," ) ;
			notificationIntent = new Intent( Intent.ACTION_MAIN ) ;
			notificationIntent.addCategory( Intent.CATEGORY_LAUNCHER );
			notificationIntent.setComponent( new ComponentName(components[0], components[1]) );
		}
		notificationIntent.putExtra( "NOTICE" , true ) ;
		notificationIntent.putExtra( "index" , "1");
		// NEW_TASK is required to start an activity from a receiver's context; CLEAR_TOP removes
		// activities above an existing instance of the target.
		notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses a single PendingIntent and refreshes its
		// extras on each notification.
		PendingIntent contentIntent = PendingIntent.getActivity(cxt, 0,
				notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(cxt, contentTitle, contentText, contentIntent);
		// Plain assignment leaves AUTO_CANCEL as the only flag, so tapping the notification
		// removes it.
		notification.flags = Notification.FLAG_AUTO_CANCEL;
		notification.defaults |= Notification.DEFAULT_LIGHTS ;
		notification.sound = Uri.parse("android.resource://" + cxt.getPackageName() + "/" + ResourceIds.Raw.newdatatoast) ;
		mNotifyManager.notify(NOTICE_NOTIFICATION_ID,notification);

	}

}

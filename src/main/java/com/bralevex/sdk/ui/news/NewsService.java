/*
 * Handles start requests whose intent may carry a notice text. During the application's first run,
 * a non-empty message is posted as a notification that opens the app. Whenever both the
 * application instance and the intent exist, the news list is fetched through NewsListPresenter.
 * Its results go to ServiceHandler, which broadcasts a news refresh once the app is past its first
 * run.
 */
package com.bralevex.sdk.ui.news;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import com.bralevex.sdk.AppStartActivity;
import com.bralevex.sdk.ResourceIds.Drawable2;
import com.bralevex.sdk.ResourceIds.Layout;
import com.bralevex.sdk.ResourceIds.StringRes;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.news.NewsListPresenter;

/**
 * 新闻资讯通知的逻辑处理类
 */
public class NewsService extends Service {
	/**消息ID*/
	private static final int notificationId = Layout.activity_already_read;
	@Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service is reached only through start
        // requests.
        return null;
    }
    
    @Override
    public void onCreate() {
    	super.onCreate();
    }
    
	@Override
    public int onStartCommand(Intent intent, int flags, int startId) {
	    // Nothing happens when either the application instance or the intent is null.
	    if (SdkApplication.getInstance() != null && intent != null) {	
	    	if(SdkApplication.getInstance().firstRun){
		    	String message = intent.getStringExtra("message");
		    	// Empty and null messages produce no notification.
		    	if(!"".equals(message)&&message!=null){
		    		showNotification(message);
		    	}
	    	}
	    	NewsListPresenter presenter = new NewsListPresenter(this,handler);
			presenter.loadNewsList("");
	    }
        // With START_NOT_STICKY, if the process is killed the system does not recreate the service
        // until another start request arrives.
        return START_NOT_STICKY;
    }

	private  Handler handler = new ServiceHandler(this);
 
	/**
	 * 弹出新闻通知
	 * @param message 内容
	 */
	@SuppressWarnings("deprecation")
	private void showNotification(String message) {
       NotificationManager manager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
       String title = getResources().getString(StringRes.app_name);
       // Drops the text up to and including the first "-", so "x-Hello" shows "Hello"; with no
       // dash, indexOf gives -1 and the whole message stays.
       message=message.substring(message.indexOf("-")+1);
       Intent targetIntent = null;
       // When set, launchComponent is split at the comma into a package and a class that build an
       // explicit launcher intent; otherwise AppStartActivity opens.
       if (StringUtils.isEmpty(SdkApplication.getInstance().launchComponent)) {
    	   targetIntent = new Intent(this, AppStartActivity.class);
 		} else {
 	       String[] tmps = SdkApplication.getInstance().launchComponent.split(",");
 	       targetIntent = new Intent(Intent.ACTION_MAIN);
 	       targetIntent.addCategory(Intent.CATEGORY_LAUNCHER);
 	       targetIntent.setComponent(new ComponentName(tmps[0], tmps[1])); // 跳转到我们应用相应的Activity
 		}
       targetIntent.putExtra("NOTICE", true);
       targetIntent.putExtra("index","0");
       // NEW_TASK is needed to start an activity from a service context, and CLEAR_TOP brings back
       // an existing instance instead of stacking another.
       targetIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TOP);
       // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its extras
       // with each notice.
       PendingIntent pi = PendingIntent.getActivity(this, 0, targetIntent, PendingIntent.FLAG_UPDATE_CURRENT);
       Notification notification = new Notification.Builder(this).setSmallIcon(Drawable2.icon).setTicker(title)
               .setWhen(System.currentTimeMillis()).setContentTitle(title).setContentText(message)
               .setContentIntent(pi).getNotification();
       // 把Flag设置为FLAG_AUTO_CANCEL,点击就会自己cancel
       notification.flags = Notification.FLAG_AUTO_CANCEL;
       // Lights are added to the defaults, which otherwise stay as built.
       notification.defaults |= Notification.DEFAULT_LIGHTS;
       // Because the id is fixed, each new notice replaces the one already shown.
       manager.notify(notificationId, notification);
   }
	 
	 
}

/*
 * Hosts social sharing through the Umeng SDK together with a small dialog registry. onCreate runs
 * configureShare, which picks the user name, sets SSO handlers and one share content per platform,
 * then registers shake-to-share; onResume registers the shake listener again and onStop removes
 * it. openShare, shareBySms and shareToWeixinCircle post through the same umSocialService, so
 * content they set replaces what configureShare set. Dialogs get ids from registerDialog and are
 * shown or queued by displayDialog according to the paused flag. Queued dialogs are flushed in
 * onResume, their state is saved and restored by index, and shown ones are dismissed in onDestroy.
 */
package com.bralevex.sdk.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.AppKeys;
import com.bralevex.sdk.common.DialogHelper;
import com.bralevex.sdk.common.DialogInfo;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.log.Logger2;
import com.umeng.scrshot.adapter.UMAppAdapter;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.controller.RequestType;
import com.umeng.socialize.controller.UMServiceFactory;
import com.umeng.socialize.controller.UMSocialService;
import com.umeng.socialize.controller.UMYXHandler;
import com.umeng.socialize.media.CircleShareContent;
import com.umeng.socialize.media.QQShareContent;
import com.umeng.socialize.media.QZoneShareContent;
import com.umeng.socialize.media.RenrenShareContent;
import com.umeng.socialize.media.SinaShareContent;
import com.umeng.socialize.media.SmsShareContent;
import com.umeng.socialize.media.TencentWbShareContent;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.WeiXinShareContent;
import com.umeng.socialize.sensor.UMSensor;
import com.umeng.socialize.sensor.controller.UMShakeService;
import com.umeng.socialize.sensor.controller.impl.UMShakeServiceFactory;
import com.umeng.socialize.sso.QZoneSsoHandler;
import com.umeng.socialize.sso.SinaSsoHandler;
import com.umeng.socialize.sso.TencentWBSsoHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareActivity extends Activity {

    private static final String wxAppId = AppKeys.wechatAppId;
    private static final String shareAppKey = AppKeys.wechatAppSecret;
    /**
     * Dialogs requested while paused. The field stays null until the first onResume, which shows
     * the queued dialogs and then puts a fresh empty list in place.
     */
    private List<DialogInfo> pendingDialogs;
	private DialogInfo dialog;
	public ShareActivity() {
		super();
	}
	
    final Handler handler = new Handler(Looper.getMainLooper());
	protected boolean paused;
    protected boolean destroyed;
	protected DialogInfo loadingDialog;
	protected DialogInfo tipDialog;
    protected boolean loaded = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		configureShare();
        requestWindowFeature( Window.FEATURE_NO_TITLE );
        
        // These three dialogs are created but not registered here; displayDialog throws for an
        // unregistered dialog, and dismissTipDialog does nothing until tipDialog has an id.
        loadingDialog = DialogHelper.createProgressDialog(this);
        tipDialog = DialogHelper.createTipDialog(this);
        dialog = DialogHelper.createConfirmDialog(this, new NoOpClickListener(this), new NoOpViewClickListener(this), null);
		SessionManager.getInstance().setContext( this ) ;
	}

	/**
	 * Field initializers run at construction, before onCreate, so both services exist when
	 * configureShare and registerShakeShare use them; both use the same "com.umeng.share"
	 * descriptor.
	 */
	private final UMSocialService umSocialService=UMServiceFactory.getUMSocialService("com.umeng.share",RequestType.SOCIAL);
	
	private UMShakeService shakeService = UMShakeServiceFactory.getShakeService("com.umeng.share"); 
	private String userName = "" ;
	
	private void configureShare() {
		  // cnName is preferred, and nickName is used only when cnName is empty; the chosen name
		  // starts the default share text set below.
		  if( !StringUtils.isEmpty( SdkApplication.getInstance().cnName )){
			userName = SdkApplication.getInstance().cnName ;
		  }else{
			userName = SdkApplication.getInstance().nickName ;
		  }
		
		umSocialService.getConfig().setSsoHandler(new TencentWBSsoHandler());
	    umSocialService.getConfig().setSsoHandler(new SinaSsoHandler());
	    umSocialService.getConfig().supportQQPlatform(this,AppKeys.appId,this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
	    umSocialService.getConfig().setSsoHandler(new QZoneSsoHandler(this));
		umSocialService.setShareContent("我是"+userName+","+this.getResources().getString( ResourceIds.StringRes.share_content ));
		umSocialService.getConfig().supportQQPlatform(this, false, this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
        umSocialService.getConfig().supportQQPlatform(this, this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
        // 支持微信平台  
        umSocialService.getConfig().supportWXPlatform(this, AppKeys.wechatAppSecret, this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
        umSocialService.getConfig().supportWXCirclePlatform(this, AppKeys.wechatAppSecret, this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
		// image and urlImage are built the same way, from the app icon with the download address
		// as target; the WeChat contents use image, while the Sina, Renren and QQ contents use
		// urlImage.
		UMImage image = new UMImage(this, ResourceIds.Drawable2.icon);
		image.setTargetUrl( this.getResources().getString( ResourceIds.StringRes.share_downaddress ) ) ;
		
        UMImage urlImage = new UMImage(this, ResourceIds.Drawable2.icon);
        urlImage.setTargetUrl(this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
        WeiXinShareContent weixinContent = new WeiXinShareContent(image);
    	weixinContent.setShareContent( this.getResources().getString( ResourceIds.StringRes.share_content ) );
		weixinContent.setTitle( this.getResources().getString( ResourceIds.StringRes.share_title ) );
		umSocialService.setShareMedia( weixinContent ); 
        
        CircleShareContent circleMedia = new CircleShareContent(image);
        circleMedia.setShareContent( this.getResources().getString( ResourceIds.StringRes.share_content ) );
        circleMedia.setTitle( this.getResources().getString( ResourceIds.StringRes.share_title ) );
        umSocialService.setShareMedia( circleMedia ) ;            
         
        SinaShareContent sinaContent = new SinaShareContent(urlImage);
		umSocialService.setShareMedia( sinaContent ) ;
		/**
		 * 人人网
		 */
		RenrenShareContent renren = new RenrenShareContent();
		renren.setShareImage(urlImage);
	    // 设置应用地址
		renren.setAppWebSite(this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
		umSocialService.setShareMedia( renren ) ;
		/**
		 * 易信
		 */
		// 参数1为当前Activity， 参数2为开发者注册的appKey
		UMYXHandler yiXinHandler=new UMYXHandler(this, AppKeys.yixinAppKey);
		yiXinHandler.enableLoadingDialog(false);
		yiXinHandler.addToSocialSDK();
		//易信朋友圈
		UMYXHandler umyxHandler = new UMYXHandler(this, AppKeys.yixinAppKey,true);
		umyxHandler.addToSocialSDK();
		
		QQShareContent qqShareContent = new QQShareContent();
		qqShareContent.setShareContent( this.getResources().getString( ResourceIds.StringRes.share_content ));
		qqShareContent.setTitle( this.getResources().getString( ResourceIds.StringRes.share_title ));
		qqShareContent.setShareImage(urlImage);
		qqShareContent.setTargetUrl( this.getResources().getString( ResourceIds.StringRes.share_downaddress ) );
		umSocialService.setShareMedia( qqShareContent ) ;
		
		/**
		 * 腾讯微博
		 */
		TencentWbShareContent tencent = new TencentWbShareContent();
		// 设置分享内容
		tencent.setShareContent( this.getResources().getString( ResourceIds.StringRes.share_content ));
		umSocialService.setShareMedia( tencent ) ;
		
		// The QZone image is loaded from a URL in AppKeys rather than from the local icon.
		UMImage qzoneImage = new UMImage(this,AppKeys.defaultIconUrl);
		qzoneImage.setTargetUrl( this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
		QZoneShareContent shareContent = new QZoneShareContent();
		shareContent.setShareContent( this.getResources().getString( ResourceIds.StringRes.share_content ));
		//设置点击消息的跳转URL
		shareContent.setTargetUrl( this.getResources().getString( ResourceIds.StringRes.share_downaddress ) );
		//设置分享内容的标题
		shareContent.setTitle( this.getResources().getString( ResourceIds.StringRes.share_title ));
		//设置分享图片
		shareContent.setShareImage(qzoneImage);
		// 设置应用地址
		shareContent.setAppWebSite( this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
		umSocialService.setShareMedia( shareContent ) ;
		
		/**
		 * 短信
		 */
		SmsShareContent sms = new SmsShareContent();
		// 设置短信内容
		sms.setShareContent(this.getResources().getString( ResourceIds.StringRes.share_content ) + " " +this.getResources().getString( ResourceIds.StringRes.share_downaddress ) + " ");
		umSocialService.setShareMedia( sms ) ;
		// Shake-to-share is registered here, and onResume, which follows onCreate, registers it
		// again.
		registerShakeShare();
	}
	
	
	
	public void shareToWeixinCircle(){
		// Stores a "weixin" flag in its own preferences file before posting.
		SharedPreferences.Editor sharedata =  getSharedPreferences("weixin", Context.MODE_PRIVATE).edit() ;
		sharedata.putBoolean( "weixin" , true ) ;
		sharedata.commit() ;
		umSocialService.getConfig().supportWXCirclePlatform(this, AppKeys.wechatAppSecret,this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
		 
		 // Replaces the default text from configureShare with the plain share text, which stays in
		 // effect for later shares through this service.
		 umSocialService.setShareContent(this.getResources().getString( ResourceIds.StringRes.share_content ));
		 UMImage image = new UMImage(this, ResourceIds.Drawable2.icon);
		 image.setTargetUrl(this.getResources().getString( ResourceIds.StringRes.share_downaddress ));
	     CircleShareContent circleMedia = new CircleShareContent(image);
         circleMedia.setShareContent( this.getResources().getString( ResourceIds.StringRes.share_content ) );
         circleMedia.setTitle( this.getResources().getString( ResourceIds.StringRes.share_title ) );
         umSocialService.setShareMedia( circleMedia ) ;    
         // Posts straight to WEIXIN_CIRCLE without opening the platform picker; the result goes to
         // NoOpSnsPostListener.
         umSocialService.postShare(this, SHARE_MEDIA.WEIXIN_CIRCLE,new NoOpSnsPostListener(this));  
	}
	

	/** 注册摇一摇分享 */
	private void registerShakeShare() {
		UMAppAdapter appAdapter = new UMAppAdapter( this );
		// Shake-to-share offers only these five platforms; the shake text carries the download
		// address.
		List<SHARE_MEDIA> snslist = new ArrayList<SHARE_MEDIA>() ;
		snslist.add( SHARE_MEDIA.QZONE ) ;
		snslist.add( SHARE_MEDIA.WEIXIN ) ;
		snslist.add( SHARE_MEDIA.WEIXIN_CIRCLE ) ;
		snslist.add( SHARE_MEDIA.QQ ) ;
		snslist.add( SHARE_MEDIA.YIXIN ) ;
		shakeService.setShareContent( "美好瞬间，摇摇分享,点击:" + this.getResources().getString( ResourceIds.StringRes.share_downaddress ) + " 下载" ) ;
		shakeService.registerShakeListender(this, appAdapter,2000, true,snslist,shakeListener);
	}

	
	/**
	 * Built when the activity is constructed, so it exists by the time onCreate reaches
	 * registerShakeShare.
	 */
	private UMSensor.OnSensorListener shakeListener = new ShakeShareListener(this);
	
	public void showMessage( String msg ){
		// Uses loadingDialog with the app name as title; the message is indented by two tabs.
		DialogHelper.showMessage( this, loadingDialog  ,  this.getResources().getString( ResourceIds.StringRes.app_name ) , "\t\t"+msg ) ;
	}
	
	public void shareBySms(String message){
		try {
			// Replaces the SMS content from configureShare with this message, so later SMS shares
			// also carry it; any failure is swallowed without telling the user.
			SmsShareContent sms = new SmsShareContent();
			sms.setShareContent( message ) ;
			umSocialService.setShareMedia( sms ) ;
			umSocialService.postShare(ShareActivity.this, SHARE_MEDIA.SMS,new ShareToastListener(ShareActivity.this));
		}catch(Exception e){
			return ;
		}
		
	}
	
	public void openShare(){
		try {
			// A new result listener is registered on each call before the picker opens; a failure
			// is logged and reported as a toast.
			umSocialService.getConfig().registerListener(new ShareResultToastListener(this));
			umSocialService.openShare(this, false);
		} catch (Exception e) {
			Logger2.logDebug( getClass().getName(), "openShare failed: " + e );
			showToast( "分享失败" );
			return ;
		}
		
	}
	
	  public void showTip(String message) {
	    	DialogHelper.showTitledMessage( this,  tipDialog, message);
		}
		
		
		public void dismissTipDialog() {
	        // When tipDialog was never registered, the id is null, the set lookup fails, and
	        // nothing happens; otherwise only a dialog recorded as shown is dismissed, and its id
	        // is then removed.
	        Integer d =  dialogIds.get( tipDialog );
	        if(shownDialogIds.contains( d )){
	            dismissDialog( d );
	            shownDialogIds.remove( d );
	        }
		}

		/** The progress calls screens make under other names: showTip and dismissTipDialog. */
		public void showProgress(String message) { showTip(message); }
		public void showLoading(String message) { showTip(message); }
		public void showLoadingDialog(String message) { showTip(message); }
		public void showProgressDialog(String message) { showTip(message); }
		public void dismissProgress() { dismissTipDialog(); }
		public void dismissLoading() { dismissTipDialog(); }
		public void hideProgress() { dismissTipDialog(); }
		public void hideProgressDialog() { dismissTipDialog(); }
		public void hideLoading() { dismissTipDialog(); }
	    /**
	     * A dialog's id is its index in dialogs, which registerDialog keeps in step with
	     * dialogIds; shownDialogIds holds the ids currently showing.
	     */
	    private List<DialogInfo> dialogs = new ArrayList<DialogInfo>();
	    private Map<DialogInfo, Integer> dialogIds = new HashMap<DialogInfo, Integer>();
	    private Set<Integer> shownDialogIds = new HashSet<Integer>();
		public void displayDialog(DialogInfo dialog) {
	        Integer newDialogId = dialogIds.get( dialog );
	        // registerDialog must come first; an unknown dialog raises an error instead of being
	        // ignored.
	        if(newDialogId == null){
	            throw new IllegalStateException("registerDialog must be called before displayDialog");
	        }
	        // While paused, the dialog is queued instead of shown, and onResume displays it later.
	        if( paused){
	        	Logger2.logDebug( getClass().getName(), "Dialog (id=" + newDialogId + ") was not shown as the application was paused. Dialog will be shown onResume" );
	            pendingDialogs.add(dialog);
	            return;
	        }
	        // A finishing activity neither shows the dialog nor records it as shown.
	        if(!isFinishing()) {
	            showDialog(newDialogId);
	            shownDialogIds.add(newDialogId);
	        }
		}
		
	    public final void registerDialog(DialogInfo dialog){
	        // Registering the same dialog twice keeps its first id. The id is the list size before
	        // adding, so the first dialog gets 0 and the next 1.
	        if(!dialogIds.containsKey( dialog )){
	            Integer id = dialogs.size();
	            dialogIds.put( dialog , id );
	            dialogs.add( dialog );
	        }
		}
	    
	/** Show a notification message in Toast. */
	  public void showToast( final CharSequence message) {
		  Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
	  }
	

	 @Override
	protected Dialog onCreateDialog(int id) {
	        // Ids from 0 to size-1 map to their own index, while a larger id falls back to id-1;
	        // for example, with three dialogs, id 3 builds dialogs.get(2).
	        if(id == 0 ){
	            return dialogs.get(id).createDialog();
	        }else if(id <= dialogs.size() -1){
	            return dialogs.get( id).createDialog();
	        }else{
	            return dialogs.get(id - 1).createDialog();
	        }
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
	        // An id equal to dialogs.size() skips both configuration and the superclass call; any
	        // other id is configured from its DialogInfo.
	        if(id == dialogs.size()){
	            return;
	        }else{
	            dialogs.get(id).configure( dialog );
	        }
	        super.onPrepareDialog( id , dialog );
	}

	    @Override
	protected void onSaveInstanceState(Bundle outState) {
	        super.onSaveInstanceState( outState );
	        // Each dialog saves its state under its index, together with a
	        // "dialog_visibility"+index flag recording whether it was showing.
	        for(int i = (dialogs.size() - 1); i >= 0; i--){
	            DialogInfo info = dialogs.get(i);
	            info.saveState(outState, i );
	            outState.putBoolean( "dialog_visibility" + i , shownDialogIds.contains(i));
	        }
	}
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
	        super.onRestoreInstanceState( savedInstanceState );
	        // State is matched by index, so only dialogs registered again, in the same order,
	        // before this runs get it back; ids restored as visible go into shownDialogIds, but
	        // nothing is shown here.
	        for( int i = (dialogs.size() - 1); i >= 0; i--){
	          DialogInfo info = dialogs.get( i );
	            info.restoreState( savedInstanceState , i );
	            boolean visibility = savedInstanceState.getBoolean( "dialog_visibility" + i );
	            if(visibility){
	                shownDialogIds.add( Integer.valueOf( i ) );
	            }
	        }
	}

	@Override
	protected void onResume() {
		// paused must be cleared before the flush; otherwise displayDialog would put each pending
		// dialog straight back into the queue.
		paused = false;
        if(pendingDialogs != null){
	    	for( DialogInfo dialog : pendingDialogs){
		        displayDialog( dialog );
	        }
	    }
		// The queue is replaced after the flush; on the first resume pendingDialogs is still null,
		// so nothing is flushed.
		pendingDialogs = new ArrayList<DialogInfo>();
		registerShakeShare();
		super.onResume();
		// Baidu statistics tracking, paired with the call in onPause.
		StatService.onResume(this);
	}

	@Override 
	protected void onStop() {
		// Stops shake detection while the activity is not visible; onResume registers it again.
		shakeService.unregisterShakeListener( this ) ;
		super.onStop();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Set after super.onPause, so displayDialog queues dialogs from here until the next
		// onResume.
		paused = true;
		StatService.onPause( this ) ;
	}
	
	@Override	
	protected void onDestroy() {
        if ( shownDialogIds != null) {
            // Each dialog still recorded as shown is dismissed before the activity goes, and then
            // the record is cleared.
            for(Integer dialogId : shownDialogIds){
                dismissDialog( dialogId );
            }
            shownDialogIds.clear();
        }
		super.onDestroy();
        destroyed = true;
	}
}

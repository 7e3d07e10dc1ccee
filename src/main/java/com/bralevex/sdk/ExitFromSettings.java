/*
 * Exit dialog opened from settings. exitbutton1 just closes it, and so does any unconsumed touch.
 * exitbutton0 signs the user out fully: it opens LoginPre, clears the session and the image memory
 * cache, and removes the stored mobile number and password. It then blanks the saved login
 * password and broadcasts SdkApplication.startAction. Layout taps go to SettingsExitClickListener.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ExitFromSettings extends Activity {

	
    private LinearLayout exitLayout;

    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.exit_dialog_from_settings);
        
        exitLayout = (LinearLayout)findViewById(ResourceIds.Id.exit_layout2);
        exitLayout.setOnClickListener(new SettingsExitClickListener(this));
    }
     
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	finish();
    	return true;
    }
    
    public void exitbutton1 (View v) {
    	this.finish();
    	
    }
   
    public void exitbutton0 (View v) {
    	
    	// LoginPre is started before the clean-up below; finish() only schedules teardown, so the
    	// remaining lines still run in this call.
    	Intent intent=new Intent(this,LoginPre.class);
        
        startActivity(intent);
        finish();
        
    	
        SessionManager.getInstance().clear();
        SdkApplication.imageLoader.clearMemoryCache();
        // 删除序列化在本地的数据
                
        SdkApplication.getInstance().removeValues(new String[]{"mobilenumber"});
        SdkApplication.getInstance().removeValues(new String[]{"pwd"});
        
        // Login and SuperLogin prefill from this same userNameInfo file, and Login auto-logs in
        // when loginPassword is non-blank. Blanking it therefore stops an automatic sign-in after
        // exit, while the saved user name is kept.
        SharedPreferences settings = getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString("loginPassword", "");
        editor.commit();
                
        // Unlike Exit, this broadcast is sent without checking SdkApplication.mainGroup.
        intent=new Intent(SdkApplication.startAction);
        sendBroadcast(intent);
    	
    	
    }
}

/*
 * Dialog-style activity that asks whether to leave the session. Any unconsumed touch, or
 * exitbutton1, simply closes it. exitbutton0 sets firstRun and closes the dialog, then broadcasts
 * SdkApplication.startAction when a main group exists, and finally logs out through
 * SessionManager. Taps on the layout itself are handed to ExitClickListener.
 */
package com.bralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class Exit extends Activity {

	
    private LinearLayout exitLayout;

    
    /** Called when the activity is first created. */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.exit_dialog);
        
        exitLayout = (LinearLayout)findViewById(ResourceIds.Id.exit_layout);
        exitLayout.setOnClickListener(new ExitClickListener(this));
        
    }
     
    @Override
    public boolean onTouchEvent(MotionEvent event) {
    	// Touches that no child view consumes reach here and dismiss the dialog; returning true
    	// marks them as handled.
    	finish();
    	return true;
    }
    
    public void exitbutton1 (View v) {
    	this.finish();
    	
    }
    
    public void exitbutton0 (View v) {
    	
    	SdkApplication.getInstance().firstRun = true;
        this.finish();
        if (SdkApplication.mainGroup!=null){
        	Intent intent=new Intent(SdkApplication.startAction);
    		sendBroadcast(intent);
        }
        SessionManager.getInstance().logout(this);
   	
    }
}

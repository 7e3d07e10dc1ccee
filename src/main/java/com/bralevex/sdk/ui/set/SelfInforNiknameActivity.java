/*
 * Screen for editing the user's display name, pre-filled from the application's profile.
 * Submitting and the back button are handled by listeners built with this activity, and
 * NicknameUpdateHandler receives the update result. When fromResult is set, the hardware back key
 * finishes with a result carrying "nikename_update"; otherwise it returns to the previous
 * sub-activity.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.workplan.WorkplanCloser;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 * 修改个人信息
 *
 */
public class SelfInforNiknameActivity extends AbsSubActivity {
	Intent intent;
	/**
	 * Defaults to false and is not set in this class; it selects which of the two back paths
	 * dispatchKeyEvent takes.
	 */
	boolean fromResult;
	EditText nikeNameEdit;
	WorkplanCloser updateRequest;
	private Button confirmButton;
	/**
	 * Receives the outcome of the update request; it is constructed with this activity.
	 */
	Handler updateHandler=new NicknameUpdateHandler(this);

	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.set_activity_self_nike);
        
    	titleText=(TextView) findViewById(ResourceIds.Id.title);
        leftButton=(ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton=(Button) findViewById(ResourceIds.Id.top_right);
        nikeNameEdit=(EditText) findViewById(ResourceIds.Id.nike_name_edit);
        confirmButton=(Button) findViewById(ResourceIds.Id.confirm_btn);
        intent=getIntent();
        
    	setTitleText("修改昵称");
    	// The Chinese name takes priority; the nickname fills the field only when cnName is empty,
    	// the same rule SelfInformationActivity uses for its label.
    	if(!StringUtils.isEmpty(SdkApplication.getInstance().cnName))
    	nikeNameEdit.setText(SdkApplication.getInstance().cnName);
    	else
    		nikeNameEdit.setText(SdkApplication.getInstance().nickName);
        
        setListeners();
    }
	private void setListeners() {
		setLeftButton("返回",new NicknameSubmitClickListener(this));
		confirmButton.setOnClickListener(new NicknameCheckClickListener(this));
		
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (fromResult) {

					// The request code falls back to 2 when the extra is missing, which is the
					// code SelfInformationActivity checks before reading "nikename_update".
					int requestcode = intent.getIntExtra("requestCode", 2);
					// The flag is written into the incoming intent itself, which is then returned
					// as the result data.
					intent.putExtra("nikename_update", true);
					finishWithResult(requestcode, intent);

				} else {

					backToSubActivity(null);
				}
				 return true;

			}
		}
			return super.dispatchKeyEvent(event);

	}
	 
	
}

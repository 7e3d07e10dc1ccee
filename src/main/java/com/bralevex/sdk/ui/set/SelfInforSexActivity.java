/*
 * Screen for choosing the user's sex with two radio buttons, pre-selected from the application's
 * stored value. SexCheckedChangeListener reacts to selection changes and SexUploadClickListener to
 * the confirm button, and SexUpdateHandler receives the update result. Every one of these is
 * constructed with this activity, so they can reach its package-private sex field. The back key
 * either finishes with a "sex_update" result or returns to the previous sub-activity, depending on
 * fromResult.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.workplan.WorkplanStatusUpdater;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 * 修改个人信息
 *
 */
public class SelfInforSexActivity extends AbsSubActivity {
	Intent intent;
	boolean fromResult;
	private Button confirmButton;
	WorkplanStatusUpdater updateRequest;
	private RadioGroup sexGroup;
	private RadioButton manRadio;
	private RadioButton womanRadio;
	/**
	 * Initial 1 is replaced in onCreate by the application's stored value, which may also be
	 * something other than 0 or 1.
	 */
	int sex=1;
	Handler updateHandler=new SexUpdateHandler(this);
	
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(ResourceIds.Layout.set_activity_self_sex);
    	titleText=(TextView) findViewById(ResourceIds.Id.title);
        leftButton=(ImageButton) findViewById(ResourceIds.Id.top_left);
        rightButton=(Button) findViewById(ResourceIds.Id.top_right);
        confirmButton=(Button) findViewById(ResourceIds.Id.confirm_btn);
        manRadio=(RadioButton) findViewById(ResourceIds.Id.self_sex_man_rb);
        womanRadio=(RadioButton) findViewById(ResourceIds.Id.self_sex_woman_rb);
    	sexGroup=(RadioGroup) findViewById(ResourceIds.Id.radioGroup);
        intent=getIntent();
        sex=SdkApplication.getInstance().sex;
        // 0 checks the woman button and 1 checks the man button; any other value leaves both
        // buttons as the layout defines them.
        if(SdkApplication.getInstance().sex==0){
        	womanRadio.setChecked(true);
            manRadio.setChecked(false);
		}else if(SdkApplication.getInstance().sex==1){
	        womanRadio.setChecked(false);
	        manRadio.setChecked(true);
		}

    	setTitleText("修改性别");
        
        setListeners();
    }
	private void setListeners() {
		setLeftButton("返回",new SexSubmitClickListener(this));
		sexGroup.setOnCheckedChangeListener(new SexCheckedChangeListener(this));
		confirmButton.setOnClickListener(new SexUploadClickListener(this));
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {

		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
				if (fromResult) {

					// Defaults to request code 3, which SelfInformationActivity checks before
					// reading "sex_update".
					int requestcode = intent.getIntExtra("requestCode", 3);
					intent.putExtra("sex_update", true);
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

/*
 * Password reset screen that collects a mobile number, a new password with its confirmation, and a
 * verification code. Sending the code is handled by SendCodeClickListener and submitting by
 * ResetPwdClickListener. Both are built around this activity, whose package-private fields (the
 * edit texts, codeHandler, resultHandler and pwdResetRequest) are visible to them.
 * ForgetPwdClickListener launches this screen with request code 2, and Login acts on its result
 * only when the returned intent carries non-blank username and pwd extras.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bralevex.sdk.api.handler.ResultForwardHandler;
import com.bralevex.sdk.ui.ShareActivity;

public class FindPwd extends ShareActivity {

	protected TextView titleView;
	protected ImageButton leftButton;
	protected Button rightButton;
	protected Button submitButton;
	protected Button getCodeButton;
	private InputMethodManager inputMethodManager;
	EditText mobileEdit;
	EditText pwdEdit;
	EditText pwdConfirmEdit;
	EditText codeEdit;
	private RelativeLayout selectCompanyLayout;
	protected String titleText = "";
	private String requestCode = "5024";
	ResultForwardHandler pwdResetRequest;
	
	Handler codeHandler = new ResetPwdHandler(this);
	Handler resultHandler = new SendCodeHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_findpwd);
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		selectCompanyLayout = (RelativeLayout)findViewById(ResourceIds.Id.register_select_company);
		submitButton=(Button) findViewById(ResourceIds.Id.btn_register);
		getCodeButton=(Button) findViewById(ResourceIds.Id.register_get_validate_code_btn);
		
		mobileEdit=(EditText) findViewById(ResourceIds.Id.register_mobile);
		pwdEdit=(EditText) findViewById(ResourceIds.Id.register_pwd);
		pwdConfirmEdit=(EditText) findViewById(ResourceIds.Id.register_pwd2);
		codeEdit=(EditText) findViewById(ResourceIds.Id.register_valdate_code);
		
		setTitleText("找回密码");
		setLeftButton("返回", new FindPwdCloseListener(this));
		
		inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The soft keyboard stays hidden when the window gains focus, even if an edit field has
		// focus.
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		
		submitButton.setOnClickListener(new ResetPwdClickListener(this));
		getCodeButton.setOnClickListener(new SendCodeClickListener(this));
		
	}

	public void setTitleText(String text) {
		this.titleView.setText(text);
	}
	
	/**
	 * text is not used; a null listener hides the back button, and any other listener shows it and
	 * is attached.
	 */
	public void setLeftButton(String text,View.OnClickListener onClick){
		if(onClick == null){
			this.leftButton.setVisibility(View.GONE);
		}else{
			this.leftButton.setVisibility(View.VISIBLE);
			this.leftButton.setOnClickListener(onClick);
		}
	}
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Back finishes the screen without setting a result, so Login's onActivityResult does not
		// see RESULT_OK; the key event still goes on to the superclass.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:  
				finish();
				break;
			}
		}
		return super.dispatchKeyEvent(event);
	}
	
}

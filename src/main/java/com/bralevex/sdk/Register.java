/*
 * Registration screen that collects a mobile number, a password and a verification code, plus a
 * company row whose selection arrives in onActivityResult. Getting a code goes to
 * RegisterGetCodeClickListener and submitting goes to RegisterSubmitClickListener; both the back
 * button and the back key return to LoginPre. The listeners receive this activity, whose
 * package-private fields (the edit texts, companyId, codeHandler, resultHandler and
 * registerRequest) are visible to them.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.content.Intent;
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

import com.bralevex.sdk.api.handler.UserInfoDetailHandler;
import com.bralevex.sdk.ui.ShareActivity;

public class Register extends ShareActivity {
	protected TextView titleView;
	protected ImageButton leftButton;
	protected Button rightButton;
	protected Button submitButton;
	protected Button getCodeButton;
	private InputMethodManager inputMethodManager;
	EditText mobileEdit;
	TextView companyText;
	EditText pwdEdit;
	EditText codeEdit;
	private RelativeLayout companyLayout;
	protected String titleText = "";
	UserInfoDetailHandler registerRequest;
	
	/**
	 * Selected company id; it stays empty until a request-code-2 result sets it from the
	 * MOB_YEL_PAGE_ID extra.
	 */
	String companyId="";

	Handler codeHandler = new RegisterHandler(this);
	Handler resultHandler = new RegisterCodeHandler(this);
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ResourceIds.Layout.activity_register);
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		companyText=(TextView) findViewById(ResourceIds.Id.register_company_tv);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		companyLayout = (RelativeLayout)findViewById(ResourceIds.Id.register_select_company);
		submitButton=(Button) findViewById(ResourceIds.Id.btn_register);
		getCodeButton=(Button) findViewById(ResourceIds.Id.register_get_validate_code_btn);
		
		mobileEdit=(EditText) findViewById(ResourceIds.Id.register_mobile);
		pwdEdit=(EditText) findViewById(ResourceIds.Id.register_pwd);
		codeEdit=(EditText) findViewById(ResourceIds.Id.register_valdate_code);
		setTitleText("注册");
		setLeftButton("返回", new RegisterLoginPreClickListener(this));
		
		inputMethodManager = (InputMethodManager)this.getSystemService(Context.INPUT_METHOD_SERVICE);
		getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
		
		
		submitButton.setOnClickListener(new RegisterSubmitClickListener(this));
		getCodeButton.setOnClickListener(new RegisterGetCodeClickListener(this));
		companyLayout.setOnClickListener(new RegisterNoOpClickListener(this));
		

		
	}

	public void setTitleText(String text) {
		this.titleView.setText(text);
	}
	
	/**
	 * text is not used; a null listener hides the back button.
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
		// Back opens LoginPre and finishes, but unlike Login it does not consume the key, so the
		// event still reaches the superclass.
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:  
				Intent intent = new Intent(Register.this,
						LoginPre.class);
				startActivity(intent);
				finish();
				break;
			}
		}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// Only a successful request code 2 is handled. It reads the page id and title extras,
		// shows the title in companyText and stores the id in the field (the local of the same
		// name shadows it). A RESULT_OK reply for this code is expected to carry extras.
		if(requestCode == 2 && resultCode == RESULT_OK){
			Bundle extras = data.getExtras();
			String companyId = extras.getString("MOB_YEL_PAGE_ID");
			String yelPageTitle = extras.getString("YEL_PAGE_TITLE");
			companyText.setText(yelPageTitle);
			this.companyId = companyId;
		}
	}
	
}

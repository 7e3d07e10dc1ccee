/*
 * Password login screen. When SdkApplication.ready is set, onCreate forwards straight to
 * SuperLogin. Otherwise it prefills the user name and password from the userNameInfo preferences,
 * wires the buttons and listens for the register broadcast. The login button (through
 * LoginClickListener), LoginDelayTimer and FindPwd's result all call doLogin, which submits
 * through UserInfoHandler; replies go to loginResultHandler.
 */
package com.bralevex.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import com.bralevex.sdk.api.handler.UserInfoHandler;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.UdidProvider;
import com.bralevex.sdk.ui.ShareActivity;

public class Login extends ShareActivity {
	
	protected TextView titleView;
	protected ImageButton leftButton;
	protected Button rightButton;
	protected Button loginButton;
	protected Button forgetPwdButton;
	
	EditText userEdit;
	EditText passwordEdit;
	
	
	private UserInfoHandler loginRequest;
	protected String titleText = "";
	/**
	 * Screen index taken from the launching intent's index extra, default "0"; it is forwarded
	 * unchanged to SuperLogin.
	 */
	String loginIndex="0";
	
	private BroadcastReceiver registerReceiver = new LoginRegisterReceiver(this);
	private Handler loginResultHandler = new LoginResultHandler2(this);
	/**
	 * Sent an empty message when a saved password is present. LoginDelayTimer, which holds a
	 * LoginSplashHandler, calls doLogin with the field contents when it finishes.
	 */
	private Handler autoLoginHandler = new LoginSplashHandler(this);
	
	public void login_pw(View v){
	}

	public void setTitleText(String text) {
		this.titleView.setText(text);
	}
	
	public void setLeftButton(String text,View.OnClickListener onClick){
		if(onClick == null){
			this.leftButton.setVisibility(View.GONE);
		}else{
			this.leftButton.setVisibility(View.VISIBLE);
			this.leftButton.setOnClickListener(onClick);
		}
	}
	
	public void setRightButton(String text,View.OnClickListener onClick){
		if(onClick == null){
			this.rightButton.setVisibility(View.GONE);
		}else{
			this.rightButton.setVisibility(View.VISIBLE);
			this.rightButton.setText(text);
			this.rightButton.setOnClickListener(onClick);
		}
	}

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(this.getIntent().getStringExtra("index")!=null){
			loginIndex=this.getIntent().getStringExtra("index");
		}
		
		// When SdkApplication.ready is true this screen shows nothing: it hands the index to
		// SuperLogin and returns before any view or receiver is set up.
		if(SdkApplication.ready){
			Intent intent = new Intent(Login.this,
					SuperLogin.class);
			intent.putExtra("index", loginIndex);
			startActivity(intent);
			finish();
			return;
		}
		
		setContentView(ResourceIds.Layout.login);
		userEdit=(EditText) findViewById(ResourceIds.Id.login_user_edit);
		passwordEdit=(EditText) findViewById(ResourceIds.Id.login_passwd_edit);
		titleView = (TextView) findViewById(ResourceIds.Id.title);
		leftButton = (ImageButton) findViewById(ResourceIds.Id.top_left);
		rightButton = (Button) findViewById(ResourceIds.Id.top_right);
		loginButton=(Button) findViewById(ResourceIds.Id.login_login_btn);
		
		forgetPwdButton=(Button) findViewById(ResourceIds.Id.forget_passwd);
		setTitleText("登陆");
		setRightButton("", null);
		setLeftButton("返回", new BackToLoginPreListener(this));
		
		loginButton.setOnClickListener(new LoginClickListener(this));
		
		// Prefill comes from the private userNameInfo file, where missing keys give empty strings;
		// the cursor is placed after the user name.
		SharedPreferences settings = getSharedPreferences("userNameInfo", Context.MODE_PRIVATE);
    	String userName = settings.getString("loginUserName", "");
    	String password = settings.getString("loginPassword", "");
    	userEdit.setText(userName);
    	userEdit.setSelection(userName.length());
    	passwordEdit.setText(password);
    	
    	forgetPwdButton.setOnClickListener(new ForgetPwdClickListener(this));
    	IntentFilter filter = new IntentFilter();
		filter.addAction("com.bralevex.sdk.register");
		registerReceiver(this.registerReceiver,filter);
		
		// Auto-login runs only when the prefilled password is non-blank after trimming; for
		// example, a stored "  " trims to "" and no message is sent.
		if(!(passwordEdit.getText().toString().trim() == null) && !"".equals(passwordEdit.getText().toString().trim())) // 自动登陆
	           autoLoginHandler.sendEmptyMessage(0);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Request code 2 is FindPwd. Both extras must be non-blank, otherwise the fields are left
		// unchanged and no login starts.
		if(requestCode==2){
			if(resultCode==RESULT_OK){
				if(data != null){
					if(!StringUtils.isBlank(data.getStringExtra("username")) && !StringUtils.isBlank(data.getStringExtra("pwd"))){
						userEdit.setText(data.getStringExtra("username"));
						passwordEdit.setText(data.getStringExtra("pwd"));
						doLogin(data.getStringExtra("username"), data.getStringExtra("pwd"));
					}
				}
			}
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN) {
			switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_BACK:  
				Intent intent = new Intent(Login.this,
						LoginPre.class);
				startActivity(intent);
				finish();
				// Back returns to LoginPre and broadcasts startAction only when a main group
				// exists. It then consumes the key, so the default handling does not run.
				if (SdkApplication.mainGroup!=null){
					intent=new Intent(SdkApplication.startAction);
					sendBroadcast(intent);
				}
				return true;
			}
		}
		return super.dispatchKeyEvent(event);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		//注销广播
		try {
			this.unregisterReceiver(registerReceiver);
		} catch (IllegalArgumentException e) {
			// 未注册时无需注销
		}
	}
	
	/**
	 * Shows a progress tip, then submits the name, device id and password, plus user_id and
	 * channel_id from the default preferences (empty strings if unset). A new UserInfoHandler is
	 * made for each call.
	 */
	void doLogin(String name,String passwd){
		showTip("正在努力登陆...");
		loginRequest = new UserInfoHandler(this,loginResultHandler);
		UdidProvider udidProvider=new UdidProvider();
		// UdidProvider is initialized with this context before the static getUdid call reads the
		// device id.
		UdidProvider.initialize(this);
		String udid=UdidProvider.getUdid();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this); //获得对应用户的偏好设定
        String userId = settings.getString("user_id", "");
        
        String channelId = settings.getString("channel_id", "");
		loginRequest.submit(name, udid, passwd,userId,channelId);
	}
	
}

/*
 * Runs the settings tab. It fills in the emergency contact name, the app version and the
 * chat-notice switch, wires each settings row to its own listener class, and handles leaving the
 * app. The emergency contact text is set from SdkApplication in onCreate, and again when request
 * code 1 comes back with result code 1. The back key needs two presses: the first shows a toast
 * and posts a delayed message to exitHandler, and the second exits through SessionManager.
 * onDestroy resets shared SdkApplication flags and releases SdkConfig.
 */
package com.bralevex.sdk.ui.set;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bralevex.sdk.ExitFromSettings;
import com.bralevex.sdk.Login;
import com.bralevex.sdk.R;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.SessionManager;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;

/**
 * 更多，设置界面 
 */
public class MySetActivity extends AbsSubActivity {
	
	private RelativeLayout guideLayout;  //服务指南
    private RelativeLayout updateLayout;  //更新日志
    private RelativeLayout emergencyContactLayout;  //紧急联系人设置
	private RelativeLayout bindDataLayout;
	private RelativeLayout appRecommendLayout;
	private RelativeLayout selfModifyLayout;
	private RelativeLayout aboutProductLayout;
    private CheckBox noticeCheckBox;
    private TextView emergencyContactText;
    private TextView updateText;
    private SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    boolean exitPressedOnce = false;
    Handler exitHandler = new MySetHandler(this);
	@Override
	public void onCreate(Bundle savedInstanceState) {
		loaded = true;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_settings);
		titleText = (TextView) findViewById(R.id.title);
		leftButton = (ImageButton) findViewById(R.id.top_left);
		rightButton = (Button) findViewById(R.id.top_right);
		guideLayout = (RelativeLayout) findViewById(R.id.setting_Guide_rlayout);
		emergencyContactLayout = (RelativeLayout) findViewById(R.id.layout_emergency_contact);
		emergencyContactText = (TextView)findViewById(R.id.edit_emergency_contact);
		bindDataLayout = (RelativeLayout) findViewById(R.id.layout_bind_data);
        // The literal string "null" counts as no contact, the same as an empty name, and leaves
        // the field blank.
        if(StringUtils.isEmpty(SdkApplication.getInstance().emergencyContactName)
        || "null".equals(SdkApplication.getInstance().emergencyContactName))//是否使用了紧急联系人功能
        	emergencyContactText.setText("");
        else
        	emergencyContactText.setText(SdkApplication.getInstance().emergencyContactName);
		appRecommendLayout = (RelativeLayout) findViewById(R.id.activity_set_app_recommend);
		updateLayout = (RelativeLayout) findViewById(R.id.setting_update_rll);
		updateText = (TextView) findViewById(R.id.setting_update_tv);
		noticeCheckBox = (CheckBox) findViewById(R.id.setting_one);

		selfModifyLayout = (RelativeLayout) findViewById(R.id.setting_self_modify);
		aboutProductLayout = (RelativeLayout) findViewById(R.id.setting_about_product);
		
		setTitleText("更多");
		preferences = PreferenceManager.getDefaultSharedPreferences(this);
		preferencesEditor = preferences.edit();
		setLeftButton("", null);
        setListeners();
        
		try
		{
			PackageManager packageManager = getPackageManager();
			PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);
			String version = packageInfo.versionName;
			// For example a versionName of "2.3" shows "当前版本v2.3"; if the package lookup fails,
			// the text keeps its value from the layout.
			updateText.setText("当前版本v" + version);
		}
		catch (PackageManager.NameNotFoundException nameNotFoundException)
		{
			nameNotFoundException.printStackTrace();
		}
        // A missing "noticeChat" key counts as on. The listener is attached after setChecked, so
        // restoring the saved state here does not fire it.
        boolean isChecked = preferences.getBoolean("noticeChat", true);
        noticeCheckBox.setChecked(isChecked);
        noticeCheckBox.setOnCheckedChangeListener(new MySetNoticeCheckListener(this));
	}
	
	/**
	 * Every view used here must already be found in onCreate; each row gets a separate listener
	 * object bound to this activity.
	 */
	private void setListeners() {
		rightButton.setOnClickListener(new MySetItemClickListener(this));
		selfModifyLayout.setOnClickListener(new MySetSelfInfoClickListener(this));
		emergencyContactLayout.setOnClickListener(new MySetEmergencyContactClickListener(this));
        bindDataLayout.setOnClickListener(new MySetBindBusinessClickListener(this));
		appRecommendLayout.setOnClickListener(new MySetEmptyClickListener(this));
		guideLayout.setOnClickListener(new MySetGuideClickListener(this));
		updateLayout.setOnClickListener(new MySetCommonClickListener(this));
		aboutProductLayout.setOnClickListener(new MySetLeftMenuClickListener(this));
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if(requestCode==1&&resultCode==1)//返回的紧急联系人
		{
			emergencyContactText.setText(SdkApplication.getInstance().emergencyContactName);
		}
	}
	
	/** 退出: back to the login screen, with the session's screens closed. */
	void logout() {
		startActivity(new Intent(this, Login.class));
		SessionManager.getInstance().logout();
	}

	public void exit_settings(View v) {
		Intent intent = StringUtils.isEmpty(SdkApplication.getInstance().serverUrl)
				?new Intent(this,ExitFromSettings.class):new Intent(SdkApplication.getInstance().serverUrl);
		startActivity(intent);
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only a back key down is handled here; every other event, including back key up, goes to
		// the base class. While the sliding menu is open, the back press returns false without
		// reaching super or handleBackPress. Otherwise handleBackPress runs, and true marks the
		// event as consumed.
		boolean isFalse = true;
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			if (getActivityGroup().getSlidingMenu().isMenuShowing()) {
				isFalse = false;
			} else {
				handleBackPress();
			}
		} else {
			isFalse = super.dispatchKeyEvent(event);
		}
		return isFalse;
	}
	
	private void handleBackPress(){
			// A second press while exitPressedOnce is still true clears firstRun and exits the
			// app. The first press sets the flag, shows the toast and sends message 0 to
			// exitHandler after 3000 ms.
			if (this.exitPressedOnce) {
				SdkApplication.getInstance().firstRun = false;
				SessionManager.getInstance().exitApp(this);
			} else {
				this.exitPressedOnce = true;
				Toast.makeText(this, "再按一次退出客户端", Toast.LENGTH_SHORT).show();
				exitHandler.sendEmptyMessageDelayed(0,
						3000L);
			}
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This sets firstRun back to true, since handleBackPress clears it before exiting.
		SdkApplication.getInstance().firstRun = true;
		// flagD is cleared and SdkConfig released on every destroy of this screen, not only after
		// an exit through handleBackPress.
		SdkApplication.getInstance().flagD = false;
		SdkConfig.getInstance().release();
	}
}

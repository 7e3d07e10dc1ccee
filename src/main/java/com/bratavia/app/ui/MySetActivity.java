/*
 * Runs the settings screen. onCreate finds each setting row, shows the stored emergency contact
 * and the installed version name, and restores the notification checkbox from default shared
 * preferences; setListeners gives each row its own click listener. Back, when the sliding menu is
 * closed, works as press-twice: the first press sets exitPending, shows a toast and posts an empty
 * message to exitHandler after 3000 ms. A second press while exitPending is set sends the user to
 * the home screen and kills the process. onDestroy resets shared SdkApplication flags and releases
 * SdkConfig.
 */
package com.bratavia.app.ui;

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
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.SdkConfig;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.ui.absactivitygroup.AbsSubActivity;
import com.bratavia.app.R;

public class MySetActivity extends AbsSubActivity {
	private RelativeLayout updateLayout; // 检测更新
	private RelativeLayout emergencyContactLayout; // 紧急联系人
	private TextView emergencyContactText; // 紧急联系人
	private RelativeLayout guideLayout; // 引导页
	private RelativeLayout recommendLayout; // 应用推荐
	private RelativeLayout aboutLayout; // 关于我们
	private RelativeLayout aboutProductLayout; // 关于产品
	private RelativeLayout bindDataLayout; // 绑定业务
	private RelativeLayout selfModifyLayout;// 个人信息
	private TextView updateText;
	private CheckBox noticeCheckBox;

	private SharedPreferences prefs;
	SharedPreferences.Editor prefsEditor;

	/**
	 * Set by the first Back press; while it is true, the next Back press exits.
	 */
	boolean exitPending = false;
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
		bindDataLayout = (RelativeLayout) findViewById(R.id.layout_bind_data);

		emergencyContactText = (TextView) findViewById(R.id.edit_emergency_contact);
		// A blank name and the literal text "null" are both shown as an empty field.
		// onActivityResult applies the same rule.
		if (StringUtils.isEmpty(SdkApplication.getInstance().emergencyContactName)
				|| "null"
						.equals(SdkApplication.getInstance().emergencyContactName)) {
			emergencyContactText.setText("");
		} else {
			emergencyContactText
					.setText(SdkApplication.getInstance().emergencyContactName);
		}

		recommendLayout = (RelativeLayout) findViewById(R.id.activity_set_app_recommend);
		aboutLayout = (RelativeLayout) findViewById(R.id.setting_about_rlayout);
		aboutProductLayout = (RelativeLayout) findViewById(R.id.setting_about_product);
		updateLayout = (RelativeLayout) findViewById(R.id.setting_update_rll);
		updateText = (TextView) findViewById(R.id.setting_update_tv);
		noticeCheckBox = (CheckBox) findViewById(R.id.setting_one);
		selfModifyLayout = (RelativeLayout) findViewById(R.id.setting_self_modify);

		this.setTitleText("更多");

		prefs = PreferenceManager.getDefaultSharedPreferences(this);
		prefsEditor = prefs.edit();
		this.setLeftButton("", null);
		setListeners();
		// If the package cannot be found, the version label keeps its layout text and only a stack
		// trace is printed.
		try {
			PackageManager pm = this.getPackageManager();
			PackageInfo packageInfo = pm.getPackageInfo(this.getPackageName(),
					0);
			String versionName = packageInfo.versionName;
			updateText.setText("当前版本v" + versionName);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A missing "noticeChat" value counts as true, so notifications start checked.
		boolean noticeValue = prefs.getBoolean("noticeChat", true);
		noticeCheckBox.setChecked(noticeValue);
		// The listener is attached after setChecked, so restoring the saved value does not fire
		// it.
		noticeCheckBox.setOnCheckedChangeListener(new MySetNoticeCheckListener(this));
	}

	private void setListeners() {
		rightButton.setOnClickListener(new MySetDismissListener(this));

		selfModifyLayout.setOnClickListener(new SelfInformationOpenListener(
      MySetActivity.this));

		bindDataLayout.setOnClickListener(new BindBusinessOpenListener(
				MySetActivity.this));


		emergencyContactLayout.setOnClickListener(new EmergencyContactOpenListener(
        MySetActivity.this));


		this.recommendLayout.setOnClickListener(new MySetNoOpListener(
        MySetActivity.this));
		this.aboutLayout.setOnClickListener(new AboutOpenListener(
        MySetActivity.this));

		this.guideLayout.setOnClickListener(new GuideModifyOpenListener(
				MySetActivity.this));
		this.aboutProductLayout.setOnClickListener(new MySetLeftMenuListener(
        MySetActivity.this));
		this.updateLayout.setOnClickListener(new MySetShareListener(MySetActivity.this));

	}
	
	public void exit_settings(View v) {
		Intent intent = new Intent(this, ExitFromSettings.class);
		startActivity(intent);
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		if (event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
			// With the sliding menu open, the Back event is returned unconsumed; otherwise
			// handleBackPress applies the press-twice rule.
			if (getActivityGroup().getSlidingMenu().isMenuShowing()) {
				return false;
			} else {
				handleBackPress();
				return true;
			}
		} else {
			return super.dispatchKeyEvent(event);
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent results) {
		super.onActivityResult(requestCode, resultCode, results);
		switch (requestCode) {
		case 1:
			// The name is re-read from SdkApplication rather than from the result intent.
			if (resultCode == 1) {
				System.out.println("contact: "
						+ SdkApplication.getInstance().emergencyContactName);
				String contactName = SdkApplication.getInstance().emergencyContactName;
				emergencyContactText
						.setText(StringUtils.isEmpty(contactName) || "null".equals(contactName) ? "" : contactName);
			}
			break;
		}

	}

	private void handleBackPress() {
		if (exitPending) {
			// firstRun is cleared before the home intent moves the user to the launcher and the
			// process is killed.
			SdkApplication.getInstance().firstRun = false;
			Intent i = new Intent(Intent.ACTION_MAIN);
			i.addCategory(Intent.CATEGORY_HOME);
			startActivity(i);
			android.os.Process.killProcess(android.os.Process.myPid());
			System.exit(0);
		} else {
			exitPending = true;
			Toast.makeText(MySetActivity.this, "再按一次退出客户端",
          Toast.LENGTH_SHORT).show();
			exitHandler.sendEmptyMessageDelayed(0, 3000);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Resets the shared firstRun and flagD values, then releases the SdkConfig instance.
		SdkApplication.getInstance().firstRun = true;
		SdkApplication.getInstance().flagD = false;
		SdkConfig.getInstance().release();
	}
}

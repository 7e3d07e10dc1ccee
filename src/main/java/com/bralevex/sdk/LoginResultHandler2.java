package com.bralevex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;

/**
 * Login's result: stores the user and its password and opens the main screen, or shows why not.
 */
class LoginResultHandler2 extends Handler {

	final Login login;

	LoginResultHandler2(Login owner) {
		super();
		login = owner;
	}

	@Override
	public void handleMessage(Message message) {
		login.dismissTipDialog();
		switch (message.what) {
		case 0:
			if (message.arg1 == 1) {
				Bundle bundle = message.getData();
				String name = login.userEdit.getText().toString().trim();
				String password = login.passwordEdit.getText().toString().trim();
				String cnName = "null".equals(bundle.getString("CN_NAME")) ? "" : bundle.getString("CN_NAME");
				SdkApplication app = SdkApplication.getInstance();
				app.firstRun = false;
				app.userName = bundle.getString("USER_NAME");
				app.userId = bundle.getString("USER_ID");
				app.photoName = bundle.getString("PHOTO_NAME");
				app.cnName = cnName;
				app.sex = StringUtils.toInt(bundle.getString("xb"));
				app.guid = bundle.getString("GUID");
				app.phone = bundle.getString("PHONE");
				app.emergencyContactName = bundle.getString("EMERGENCY_CONNECT_NAME");
				app.emergencyContactPhone = bundle.getString("EMERGENCY_CONNECT_PHONE");
				app.saveValue("USER_Name", bundle.getString("USER_NAME"));
				app.saveValue("CN_Name", cnName);
				app.saveValue("USER_Face", bundle.getString("PHOTO_NAME"));
				app.saveValue("USER_ID", bundle.getString("USER_ID"));
				app.saveValue("Sex", bundle.getString("xb"));
				app.saveValue("mobilenumber", name);
				app.saveValue("pwd", password);
				app.saveValue("GUID", bundle.getString("GUID"));
				app.saveValue("PHONE", bundle.getString("PHONE"));
				app.saveValue("EMERGENCY_CONNECT_NAME", bundle.getString("EMERGENCY_CONNECT_NAME"));
				app.saveValue("EMERGENCY_CONNECT_PHONE", bundle.getString("EMERGENCY_CONNECT_PHONE"));
				SharedPreferences.Editor editor = login.getSharedPreferences("userNameInfo", Context.MODE_PRIVATE).edit();
				editor.putString("loginUserName", name);
				editor.putString("loginPassword", password);
				editor.commit();
				app.loggedIn = true;
				Intent intent = new Intent(SdkApplication.startAction);
				intent.putExtra("index", login.loginIndex);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				login.startActivity(intent);
				login.finish();
			} else {
				login.showMessage(message.obj.toString());
			}
			break;

		case 2:
		case 1:
			login.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}

}

/*
 * Applies the result of the registration request: on success it copies the profile fields from the
 * message Bundle into SdkApplication, stores them through saveValue and the "userNameInfo"
 * preferences, and marks the user as logged in. It then broadcasts the register action, which
 * LoginRegisterReceiver uses to close the login screen, opens the activity for
 * SdkApplication.startAction and finishes Register.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.StringUtils;

class RegisterHandler extends Handler {

	final Register register;
	
	RegisterHandler(Register owner) {
		super();
		register = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		// Runs before the switch so the progress indicator is dismissed for every message code,
		// including unknown ones.
		register.dismissProgress();
		switch (msg.what) {
		case 0:
			// arg1 of 1 means success; any other value shows the server's text taken from obj.
			if (msg.arg1 == 1) {
				Bundle data = msg.getData();
				SdkApplication.getInstance().firstRun = false;
				SdkApplication.getInstance().guid = data.getString("GUID");
				SdkApplication.getInstance().phone = data.getString("PHONE");
				SdkApplication.getInstance().userName = data
						.getString("USER_NAME");
				SdkApplication.getInstance().userId = data
						.getString("USER_ID");
				SdkApplication.getInstance().photoName = data
						.getString("PHOTO_NAME");
				SdkApplication.getInstance().sex = StringUtils.toInt(data
						.getString("xb"));
				SdkApplication.getInstance().cnName = data
						.getString("CN_NAME");
				// The server sends the literal text "null" for a missing name, so it becomes an
				// empty string in memory.
				if (SdkApplication.getInstance().cnName
						.equals("null")) {
					SdkApplication.getInstance().cnName = "";
				}
				SdkApplication.getInstance().emergencyContactName = data.getString("EMERGENCY_CONNECT_NAME");
				SdkApplication.getInstance().emergencyContactPhone = data.getString("EMERGENCY_CONNECT_PHONE");
				
				// "CN_Name" receives the raw value, literal "null" included, while "USER_Name"
				// receives the same value with "null" turned into "".
				SdkApplication.getInstance().saveValue("CN_Name",
						data.getString("CN_NAME"));
				if(data.getString("CN_NAME").equals("null")) {
					SdkApplication.getInstance().saveValue("USER_Name",
							"");
				} else {
					SdkApplication.getInstance().saveValue("USER_Name",
							data.getString("CN_NAME"));
				}
				SdkApplication.getInstance().saveValue("Sex",
						data.getString("xb"));
				SdkApplication.getInstance().saveValue("USER_Face",
						data.getString("PHOTO_NAME"));
				SdkApplication.getInstance().saveValue("USER_ID",
						data.getString("USER_ID"));
				// The mobile number is stored untrimmed, while the password is trimmed before it
				// is stored.
				SdkApplication.getInstance().saveValue("mobilenumber",
						register.mobileEdit.getText().toString());
				SdkApplication.getInstance().saveValue("pwd",
						register.pwdEdit.getText().toString().trim());
				SdkApplication.getInstance().saveValue("GUID",
						data.getString("GUID"));
				SdkApplication.getInstance().saveValue("PHONE",
						data.getString("PHONE"));
				SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_NAME", data.getString("EMERGENCY_CONNECT_NAME"));
				SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_PHONE", data.getString("EMERGENCY_CONNECT_PHONE"));
				
				SharedPreferences.Editor editor = register.getSharedPreferences(
						"userNameInfo", Context.MODE_PRIVATE).edit();
				editor.putString("loginUserName", register.mobileEdit
						.getText().toString());
				editor.putString("loginPassword", register.pwdEdit
						.getText().toString().trim());
				// commit writes synchronously, so the credentials are on disk before this screen
				// is finished.
				editor.commit();
				
				SdkApplication.getInstance().loggedIn = true;
				// LoginRegisterReceiver listens for this action and finishes the login screen it
				// belongs to.
				Intent broadcast = new Intent("com.bralevex.sdk.register");
				register.sendBroadcast(broadcast);
				Intent intent = new Intent(SdkApplication.startAction);
				// FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing instance of the
				// target, so the main screen does not stack a second time.
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				register.startActivity(intent);
				register.finish();
			}
			else {
				register.showMessage(msg.obj.toString());
			}
			break;

		// Codes 1 and 2 both show the network-failure text; other codes only close the progress
		// indicator.
		case 2:
		case 1:
			register.showMessage("网络状况不好，请稍后再试!");
			break;

		}
	}

}

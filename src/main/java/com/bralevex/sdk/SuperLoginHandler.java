/*
 * Applies the result of a SuperLogin request: on success it copies the profile from the message
 * Bundle into SdkApplication, stores it with "super" as the saved password, marks the user as
 * logged in, and opens the startAction activity with the login index before finishing. Unlike
 * RegisterHandler, it sends no broadcast.
 */
package com.bralevex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

class SuperLoginHandler extends Handler {

	final SuperLogin login;
	
	SuperLoginHandler(SuperLogin owner) {
		super();
		login = owner;
	}

	@Override
	public void handleMessage(Message message) {
		// Dismissed before the switch so every message code closes the progress indicator.
		login.dismissProgress();
		switch (message.what) {
		case 0:
			// arg1 of 1 is success; any other value shows the server's text from obj.
			if (message.arg1 == 1) {
				Bundle bundle = message.getData();
				SdkApplication.getInstance().firstRun = false;
				SdkApplication.getInstance().userName = bundle
						.getString("USER_NAME");
				SdkApplication.getInstance().userId = bundle
						.getString("USER_ID");
				SdkApplication.getInstance().photoName = bundle
						.getString("PHOTO_NAME");
				SdkApplication.getInstance().cnName = bundle
						.getString("CN_NAME");
				// The literal text "null" from the server becomes "" in memory and, below, in the
				// stored "CN_Name" value.
				if (SdkApplication.getInstance().cnName
						.equals("null")) {
					SdkApplication.getInstance().cnName = "";
				}
				SdkApplication.getInstance().sex = com.bralevex.sdk.common.StringUtils
						.toInt(bundle.getString("xb"));
				SdkApplication.getInstance().guid = bundle
						.getString("GUID");
				SdkApplication.getInstance().phone = bundle
						.getString("PHONE");
				
				SdkApplication.getInstance().emergencyContactName = bundle.getString("EMERGENCY_CONNECT_NAME");
				SdkApplication.getInstance().emergencyContactPhone = bundle.getString("EMERGENCY_CONNECT_PHONE");
				
				// "USER_Name" stores the server's USER_NAME here, while RegisterHandler stores the
				// Chinese name under the same key.
				SdkApplication.getInstance().saveValue(
						"USER_Name", bundle.getString("USER_NAME"));
				if(bundle.getString("CN_NAME").equals("null")) {
					SdkApplication.getInstance().saveValue("CN_Name",
							"");
				} else {
					SdkApplication.getInstance().saveValue("CN_Name",
							bundle.getString("CN_NAME"));
				}
				SdkApplication.getInstance().saveValue(
						"USER_Face", bundle.getString("PHOTO_NAME"));
				SdkApplication.getInstance().saveValue(
						"USER_ID", bundle.getString("USER_ID"));
				SdkApplication.getInstance().saveValue("Sex",
						bundle.getString("xb"));
				SdkApplication.getInstance().saveValue(
						"mobilenumber", login.userEdit.getText().toString());
				// The saved password is the fixed text "super" rather than anything the user
				// typed.
				SdkApplication.getInstance().saveValue("pwd",
						"super");
				SdkApplication.getInstance().saveValue("GUID",
						bundle.getString("GUID"));
				SdkApplication.getInstance().saveValue("PHONE",
						bundle.getString("PHONE"));
				SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_NAME", bundle.getString("EMERGENCY_CONNECT_NAME"));
				SdkApplication.getInstance().saveValue("EMERGENCY_CONNECT_PHONE", bundle.getString("EMERGENCY_CONNECT_PHONE"));
				SharedPreferences.Editor editor = login.getSharedPreferences(
						"userNameInfo", Context.MODE_PRIVATE).edit();
				editor.putString("loginUserName", login.userEdit.getText().toString().trim());
				editor.putString("loginPassword", "super".toString().trim());
				editor.commit();
				SdkApplication.getInstance().loggedIn = true;
				Intent intent = new Intent(SdkApplication.startAction);
				// Passes the screen's loginIndex as the "index" extra to the started activity.
				intent.putExtra("index", login.loginIndex);
				intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				login.startActivity(intent);
				login.finish();
			}
			else {
				login.showMessage(message.obj.toString());
			}
			break;

		// Codes 1 and 2 share the network-failure message; other codes only dismiss the progress
		// indicator.
		case 2:
		case 1:
			login.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}

}

package com.bralevex.sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

/**
 * The new password's result: on success FindPwd returns the phone and password to Login, which
 * logs in with them.
 */
class ResetPwdHandler extends Handler {

	final FindPwd findPwd;

	ResetPwdHandler(FindPwd owner) {
		super();
		findPwd = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		findPwd.dismissProgress();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				Intent data = new Intent();
				data.putExtra("username", findPwd.mobileEdit.getText().toString().trim());
				data.putExtra("pwd", findPwd.pwdEdit.getText().toString().trim());
				findPwd.setResult(Activity.RESULT_OK, data);
				findPwd.finish();
			} else {
				findPwd.showMessage(msg.obj.toString());
			}
			break;

		case 2:
		case 1:
			findPwd.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}

}

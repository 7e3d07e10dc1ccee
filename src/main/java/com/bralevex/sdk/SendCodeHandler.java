package com.bralevex.sdk;

import android.os.Handler;
import android.os.Message;

class SendCodeHandler extends Handler {

	final FindPwd findPwd;

	SendCodeHandler(FindPwd owner) {
		super();
		findPwd = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		findPwd.dismissProgress();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				findPwd.showMessage("验证码已发送，请注意查收短信!");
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

/*
 * Turns the result message of a request that Register sent into a dialog text, after always
 * dismissing the progress indicator first.
 */
package com.bralevex.sdk;

import android.os.Handler;
import android.os.Message;

class RegisterCodeHandler extends Handler {

	final Register register;
	
	RegisterCodeHandler(Register owner) {
		super();
		register = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		register.dismissProgress();
		switch (msg.what) {
		// Code 0 carries a server answer: arg1 of 1 is success, and any other value shows the
		// server's text from obj.
		case 0:
			if (msg.arg1 == 1)
				register.showMessage("\t\t已成功获取验证码，验证码已由系统发出，进入运营商短信通道，收到短信的速度决定于您使用的运营商的推送时间，请耐心等待!");
			 else {
				register.showMessage(msg.obj.toString());
			}
			break;

		// Codes 1 and 2 share the network-failure text; any other code only dismisses the progress
		// indicator.
		case 2:
		case 1:
			register.showMessage("网络状况不好，请稍后再试!");
			break;

		}
	}

}

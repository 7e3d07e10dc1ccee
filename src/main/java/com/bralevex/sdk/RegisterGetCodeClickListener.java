/*
 * Requests a verification code for the typed mobile number along with the device id and the stored
 * account, and locks the button for 60 seconds while CodeCountDownTimer counts down.
 */
package com.bralevex.sdk;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.bralevex.sdk.api.handler.TripleResultHandler;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.UdidProvider;
import com.bralevex.sdk.log.Logger2;

class RegisterGetCodeClickListener implements android.view.View.OnClickListener {

	final Register register;
	
	RegisterGetCodeClickListener(Register owner) {
		register = owner;
	}

	@Override
	public void onClick(View view) {
		String mobile = register.mobileEdit.getText().toString();
		// Stops at an empty number, so no request is sent and the button stays enabled.
		if (StringUtils.isEmpty(mobile)) {
			register.showMessage("手机号不能为空，请输入!");
		} else {
			// 获得设备唯一标示
			 UdidProvider u = new UdidProvider();
			 u.initialize(register);
			 String udid = u.getUdid();
			 Logger2.logInfo("ANDROID_ID:", udid);
			 register.showProgress("获取验证码...");
			 // The request's answer is posted to register.resultHandler, not to this listener.
			 TripleResultHandler loginRequest = new TripleResultHandler(
					register, register.resultHandler);
			 loginRequest.submit(mobile, udid, SdkApplication
					.getInstance().getAccount());
			 // The button is disabled and set to "60" at once, because the timer's first tick only
			 // arrives after one 1000 ms interval; CodeCountDownTimer.onFinish is the only place
			 // shown that enables it again.
			 register.getCodeButton.setEnabled(false);
			 register.getCodeButton.setText("60");
			 register.getCodeButton.setTextColor(Color.GRAY);
			 CountDownTimer c = new CodeCountDownTimer(this, 60000, 1000); //every 1 sec
			 c.start();
		}

	}

}

/*
 * Checks the mobile, password and code fields in that order and, when all are filled, sends them
 * with the company id, device id, account and device token in a request whose answer goes to
 * register.codeHandler.
 */
package com.bralevex.sdk;

import android.view.View;

import com.bralevex.sdk.api.handler.UserInfoDetailHandler;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.UdidProvider;

class RegisterSubmitClickListener implements android.view.View.OnClickListener {

	final Register register;
	
	RegisterSubmitClickListener(Register owner) {
		register = owner;
	}

	@Override
	public void onClick(View view) {
		String mobile = register.mobileEdit.getText().toString().trim();
		String pwd = register.pwdEdit.getText().toString().trim();
		String code = register.codeEdit.getText().toString().trim();
		String userName = register.companyText.getText().toString();
		// Only the message for the first empty field is shown; fields are trimmed first, so input
		// made only of spaces counts as empty.
		if (StringUtils.isEmpty(mobile)) {
			register.showMessage("手机号不能为空，请输入!");
		} else if (StringUtils.isEmpty(pwd)) {
			register.showMessage("密码不能为空，请输入!");
		} else if (StringUtils.isEmpty(code)) {
			register.showMessage("验证码不能为空，请输入!");
		} else {
			// The progress indicator is shown before the request starts; the handler that receives
			// the answer dismisses it.
			register.showProgress("正在处理...");
			// 获得设备唯一标示
			 UdidProvider u = new UdidProvider();
			 u.initialize(register);
			 String udid = u.getUdid();
			 // The request object is kept on register.registerRequest, so a later submit replaces
			 // the stored reference.
			 register.registerRequest = new UserInfoDetailHandler(
					register, register.codeHandler);
			 register.registerRequest.submit(mobile,
					 register.companyId, code, pwd, udid,
					 SdkApplication.getInstance().getAccount(), SdkApplication.getInstance().getDeviceToken());
		}

	}

}

package com.bralevex.sdk;

import android.view.View;

import com.bralevex.sdk.api.handler.ResultForwardHandler;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.UdidProvider;

/**
 * Sends the phone, the code and the new password.
 */
class ResetPwdClickListener implements View.OnClickListener {

	final FindPwd findPwd;

	ResetPwdClickListener(FindPwd owner) {
		findPwd = owner;
	}

	@Override
	public void onClick(View view) {
		String mobile = findPwd.mobileEdit.getText().toString().trim();
		String pwd = findPwd.pwdEdit.getText().toString().trim();
		String code = findPwd.codeEdit.getText().toString().trim();
		if (StringUtils.isEmpty(mobile)) {
			findPwd.showMessage("手机号不能为空，请输入!");
		} else if (StringUtils.isEmpty(pwd)) {
			findPwd.showMessage("密码不能为空，请输入!");
		} else if (!pwd.equals(findPwd.pwdConfirmEdit.getText().toString().trim())) {
			findPwd.showMessage("两次输入的密码不一致，请重新输入!");
		} else if (StringUtils.isEmpty(code)) {
			findPwd.showMessage("验证码不能为空，请输入!");
		} else {
			UdidProvider.initialize(findPwd);
			findPwd.showProgress("正在处理...");
			findPwd.pwdResetRequest = new ResultForwardHandler(findPwd, findPwd.codeHandler);
			findPwd.pwdResetRequest.submit(mobile, code, pwd, UdidProvider.getUdid());
		}
	}

}

package com.bralevex.sdk;

import android.view.View;

import com.bralevex.sdk.api.handler.PairResultHandler;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.common.UdidProvider;

/**
 * Asks the server to send a code for a new password to the phone.
 */
class SendCodeClickListener implements View.OnClickListener {

	final FindPwd findPwd;

	SendCodeClickListener(FindPwd owner) {
		findPwd = owner;
	}

	@Override
	public void onClick(View view) {
		String mobile = findPwd.mobileEdit.getText().toString().trim();
		if (StringUtils.isEmpty(mobile)) {
			findPwd.showMessage("手机号不能为空，请输入!");
		} else {
			UdidProvider.initialize(findPwd);
			findPwd.showProgress("获取验证码...");
			new PairResultHandler(findPwd, findPwd.resultHandler).submit(mobile, UdidProvider.getUdid());
		}
	}

}

/*
 * Checks the typed nickname. If it is not empty, it shows a progress tip and submits the nickname
 * with the user id through a new request whose reply goes to updateHandler.
 */
package com.bralevex.sdk.ui.set;

import android.view.View;

import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.workplan.WorkplanCloser;

class NicknameCheckClickListener implements View.OnClickListener {
	final SelfInforNiknameActivity nicknameActivity;
	
	NicknameCheckClickListener(SelfInforNiknameActivity activity) {
		this.nicknameActivity = activity;
	}
	
	@Override
	public void onClick(View v) {
		String nickname = nicknameActivity.nikeNameEdit.getText().toString();
		if (StringUtils.isEmpty(nickname)) {
			nicknameActivity.showMessage("昵称不能为空，请输入！");
		} else {
			nicknameActivity.showTip("正在处理数据...");
			// Each click stores a fresh request object, replacing any earlier one.
			nicknameActivity.updateRequest = new WorkplanCloser(
					nicknameActivity.updateHandler);
			nicknameActivity.updateRequest.submit(nickname,
					SdkApplication.getUserId());
		}
	}
}

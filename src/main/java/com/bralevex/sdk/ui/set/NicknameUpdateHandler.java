/*
 * Handles the server reply to a nickname update and always dismisses the tip dialog first. On
 * success it stores the name, hides the keyboard and finishes with a result. On failure it shows a
 * message, and for what 1 or 2 it clears fromResult.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.bralevex.sdk.SdkApplication;

class NicknameUpdateHandler extends Handler {
	final SelfInforNiknameActivity nicknameActivity;
	
	NicknameUpdateHandler(SelfInforNiknameActivity activity) {
		this.nicknameActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		nicknameActivity.dismissTipDialog();
		switch (msg.what) {
		case 0:
			// arg1 0 means success. The edit text is saved as both nickName and cnName, in memory
			// and under the keys NIKE_Name and CN_Name.
			if (msg.arg1 == 0) {
				Toast.makeText(nicknameActivity, "昵称更新成功!", Toast.LENGTH_LONG)
						.show();
				nicknameActivity.fromResult = true;
				SdkApplication.getInstance().nickName = nicknameActivity.nikeNameEdit
						.getText().toString();
				SdkApplication.getInstance().cnName = nicknameActivity.nikeNameEdit
						.getText().toString();
				SdkApplication.getInstance().saveValue("NIKE_Name",
						nicknameActivity.nikeNameEdit.getText().toString());
				SdkApplication.getInstance().saveValue("CN_Name",
						nicknameActivity.nikeNameEdit.getText().toString());
				int requestCode = nicknameActivity.intent.getIntExtra(
						"requestCode", 2);
				nicknameActivity.intent.putExtra("nikename_update", true);
				// The soft keyboard is hidden from the edit field's window before the activity
				// finishes.
				InputMethodManager imm = (InputMethodManager) nicknameActivity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(
						nicknameActivity.nikeNameEdit.getWindowToken(), 0);
				nicknameActivity.finishWithResult(requestCode,
						nicknameActivity.intent);
				// Sent after finishWithResult, so receivers of the person-info refresh action can
				// reload.
				nicknameActivity.sendBroadcast(new Intent("com.bralevex.sdk.refresh.personinfo"));
			} else {
				nicknameActivity.showMessage(msg.obj.toString());
			}
			break;
		case 1:
			nicknameActivity.showMessage("网络状况不好，请稍后再试!");
			nicknameActivity.fromResult = false;
			break;
		case 2:
			nicknameActivity.showMessage("网络状况不好，请稍后再试!");
			nicknameActivity.fromResult = false;
			break;
		}
	}
}

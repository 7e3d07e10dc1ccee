/*
 * Handles the reply to a sex update after dismissing the tip dialog. On what 0 with arg1 0 it
 * stores the chosen value in the application, saves it as text under "Sex", and finishes with a
 * sex_update result; other replies show a message.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.bralevex.sdk.SdkApplication;

class SexUpdateHandler extends Handler {
	final SelfInforSexActivity sexActivity;
	
	SexUpdateHandler(SelfInforSexActivity activity) {
		this.sexActivity = activity;
	}
	
	@Override
	public void handleMessage(Message msg) {
		sexActivity.dismissTipDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 0) {
				Toast.makeText(sexActivity, "性别更新成功!", Toast.LENGTH_LONG).show();
				sexActivity.fromResult = true;
				SdkApplication.getInstance().sex = sexActivity.sex;
				SdkApplication.getInstance().saveValue("Sex",
						"" + sexActivity.sex);
				int requestCode = sexActivity.intent.getIntExtra(
						"requestCode", 3);
				sexActivity.intent.putExtra("sex_update", true);
				sexActivity.finishWithResult(requestCode, sexActivity.intent);
			} else
				sexActivity.showMessage(msg.obj.toString());
			break;
		case 1:
			sexActivity.showMessage("网络状况不好，请稍后再试!");
			// what 1 and 2 show the same network message and clear fromResult, so the submit
			// button takes the backToSubActivity path.
			sexActivity.fromResult = false;
			break;
		case 2:
			sexActivity.showMessage("网络状况不好，请稍后再试!");
			sexActivity.fromResult = false;
			break;
		}
	}
}

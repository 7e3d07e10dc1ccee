/*
 * Handles a company lookup and dismisses the progress dialog for every message. With what 0 and
 * arg2 1, a found CompanyInfo2 is wrapped in a bundle and passed to submitHandler, while a null
 * one gives a toast inviting the user to create a company. Other arg2 values show obj's text, and
 * what 1 or 2 shows a network toast.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.CompanyInfo2;

class CompanyIntroQueryHandler extends Handler {
	final CompanyIntroActivity activity;
	CompanyIntroQueryHandler(CompanyIntroActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.dismissProgress();
		switch (msg.what) {
		case 0:
			if (msg.arg2 == 1) {
				CompanyInfo2 ub = (CompanyInfo2) msg.obj;
				if (ub == null) {
					activity.showToast("未查到符合条件的数据，您可以创建企业");
				} else {
					try {
						Message saveMsg = new Message();
						saveMsg.what = 0;
						Bundle bundle = new Bundle();
						bundle.putSerializable("memberBusiness", ub);
						saveMsg.setData(bundle);
						activity.submitHandler.sendMessage(saveMsg);
					} catch (Exception ex) {
						ex.printStackTrace();
					}

				}
			} else {
				activity.showToast(msg.obj.toString());
			}
			break;
		case 1:
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		}
	}
}

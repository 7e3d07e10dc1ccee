/*
 * Handles the reply to a company lookup. It hides the progress dialog, then forwards a found
 * CompanyInfo2 to the activity's progressHandler in the bundle form that CompanyDetailHandler
 * reads, which fills in the form.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.CompanyInfo2;

class CompanyQueryHandler extends Handler {
	final CompanyIntroActivity2 activity;
	CompanyQueryHandler(CompanyIntroActivity2 companyIntroActivity2) {
		activity = companyIntroActivity2;
	}

	@Override
	public void handleMessage(Message msg) {
		activity.hideProgressDialog();
		switch (msg.what) {
		case 0:
			// An arg2 of 1 means a record query answer. A null record shows a toast suggesting the
			// user create a company. Any other arg2 means msg.obj carries a text that is shown as
			// it is.
			if (msg.arg2 == 1) {
				CompanyInfo2 mb = (CompanyInfo2) msg.obj;
				if (mb == null) {
					activity.showToast("未查到符合条件的数据，您可以创建企业");
				} else {
					try {
						Message detailMsg = new Message();
						detailMsg.what = 0;
						Bundle bundle = new Bundle();
						bundle.putSerializable("memberBusiness", mb);
						detailMsg.setData(bundle);
						activity.progressHandler.sendMessage(detailMsg);
					} catch (Exception e) {
						e.printStackTrace();
					}

				}
			} else {
				activity.showToast(msg.obj.toString());
			}
			break;
		// what 1 and what 2 both show the same poor-network toast. Any other what only hides the
		// dialog.
		case 1:
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.showToast("网络状况不好，请稍后再试!");
			break;
		}
	}
}

/*
 * Handles a company search result on the UI thread and always dismisses the tip dialog first. what
 * 0 with arg1 1 is a result, and its item list is forwarded to the activity's uiHandler. what 0
 * with any other arg1 shows obj as text, and what 1 or 2 show a network error.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.CompanyListResult;

import java.io.Serializable;

class CompanySearchHandler extends Handler {
	final SearchCompanyActivity activity;

	CompanySearchHandler(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	public void handleMessage(Message msg) {
		activity.dismissTipDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				// A null result in obj means nothing matched, and the message invites manual
				// entry.
				CompanyListResult cList = (CompanyListResult) msg.obj;
				if (cList == null) {
					activity.showMessage("未查到符合条件的数据，您可以手动输入");
				} else if (cList != null) {
					// If the items list is not Serializable, the cast throws and the catch drops
					// the list without any message.
					try {
						Message msgs = new Message();
						msgs.what = 0;
						Bundle bundle = new Bundle();
						// Forwards the list to uiHandler as what 0 under "mCompanyLt", which is
						// the key SearchResultHandler2 reads for what 0.
						bundle.putSerializable("mCompanyLt", (Serializable) cList.getItems());
						msgs.setData(bundle);
						activity.uiHandler.sendMessage(msgs);
					} catch (Exception e) {
					}
				}
			} else {
				activity.showMessage(msg.obj.toString());
			}
			break;
		case 1:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		case 2:
			activity.showMessage("网络状况不好，请稍后再试!");
			break;
		}
	}
}

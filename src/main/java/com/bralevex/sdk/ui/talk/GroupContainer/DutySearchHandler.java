package com.bralevex.sdk.ui.talk.GroupContainer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.Serializable;
import java.util.List;

class DutySearchHandler extends Handler{
	final SearchCompanyActivity activity;

	DutySearchHandler(SearchCompanyActivity activity) {
		this.activity = activity;
	}

	/**
	 * Follows the same flow as CompanySearchHandler for duty names. The list goes to uiHandler as
	 * what 1 under "dutyLt", which is the key SearchResultHandler2 reads for what 1.
	 */
	public void handleMessage(Message msg) {
		activity.dismissTipDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				List<String> list = (List<String>) msg.obj;
				if (list == null) {
					activity.showMessage("未查到符合条件的数据，您可以手动输入");
				} else if (list != null) {
					try {
						Message msgs = new Message();
						msgs.what = 1;
						Bundle bundle = new Bundle();
						bundle.putSerializable("dutyLt", (Serializable) list);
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

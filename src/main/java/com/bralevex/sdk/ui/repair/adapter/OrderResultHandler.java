/*
 * Receives the outcome of the DeviceModifyRequest started by SubmitClickListener. Every message
 * first dismisses the tip dialog. What 0 with arg1 equal to 1 counts as success, what 0 with any
 * other arg1 shows msg.obj as text, and what 1 or 2 show fixed failure messages.
 */
package com.bralevex.sdk.ui.repair.adapter;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.common.ContentItem;
import com.bralevex.sdk.ui.repair.NewAddMakeAnPointmentActivity;

class OrderResultHandler extends Handler {
	final DeviceListAdapter adapter;

	OrderResultHandler(DeviceListAdapter adapter) {
		this.adapter = adapter;
	}

	public void handleMessage(Message msg) {
		adapter.activity.dismissTipDialog();
		switch (msg.what) {
		case 0:
			if (msg.arg1 == 1) {
				// On success, the caller's handler gets message 1 before the new-appointment
				// screen opens with msg.obj as the ContentItem model.
				adapter.handler.sendEmptyMessage(1);
				Intent intent = new Intent(adapter.activity,
						NewAddMakeAnPointmentActivity.class);
				Bundle bundle = new Bundle();
				bundle.putSerializable("newModel", (ContentItem) msg.obj);
				bundle.putString("from", "deviceList");
				intent.putExtras(bundle);
				adapter.activity.startActivity(intent);
			} else {
				adapter.activity.showMessage(msg.obj.toString());
			}
			break;
		case 1:
			adapter.activity.showMessage("预约单生成失败!");
			break;
		case 2:
			adapter.activity.showMessage("预约单生成时解析失败!");
			break;
		}
	}
}

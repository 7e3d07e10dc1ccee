/*
 * Updates the detail screen when a chat message send reports back. Codes 1 and 2, and code 0 with
 * arg1 not above 0, hide the matching message in the shared list by remark and scroll to the end.
 * Code 0 with a positive arg1 instead reloads page 1 through the activity's result handler and
 * clears the input box.
 */
package com.bralevex.sdk.ui.set;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.ChatMessage;

class WorkPlanDetailMessageHandler extends Handler {

	final WorkPlanDetailActivity activity;

	WorkPlanDetailMessageHandler(WorkPlanDetailActivity at){
		activity = at;
	}

	@Override
	public void handleMessage(Message msg) {
		// The cast runs before the switch, so every message code must carry a ChatMessage in obj.
		final ChatMessage message = (ChatMessage)msg.obj;
		switch (msg.what) {
			case 2 :
				for(int i=activity.messages.size()-1;i>=0;i--){
					if (activity.messages.get(i).getRemark().equals(message.getRemark())) {
						activity.messages.get(i).setVisible(false);
						activity.adapter.notifyDataSetChanged();
						activity.messageList.setSelection(activity.messageList.getCount() - 1);
						break;
					}
				}
				break;
			case 1 :
				for(int i=activity.messages.size()-1;i>=0;i--){
					if (activity.messages.get(i).getRemark().equals(message.getRemark())) {
						activity.messages.get(i).setVisible(false);
						activity.adapter.notifyDataSetChanged();
						activity.messageList.setSelection(activity.messageList.getCount() - 1);
						break;
					}
				}
				break;
			case 0:
				// A positive arg1 counts as success: the list is reloaded from page 1 in mode 2
				// rather than edited locally.
				if (msg.arg1 > 0) {
					activity.loadPlans(1,activity.resultHandler, 2, "", false, "");
					activity.inputEdit.setText("");
				} else {
					for(int i=activity.messages.size()-1;i>=0;i--){
						if (activity.messages.get(i).getRemark().equals(message.getRemark())) {
							activity.messages.get(i).setVisible(false);
							activity.adapter.notifyDataSetChanged();
							activity.messageList.setSelection(activity.messageList.getCount() - 1);
							break;
						}
					}
				}
				break;
			default:
				break;
		}
	};


}

/*
 * Reacts to the result of sending a chat message whose remark identifies its row. On what 0 with
 * arg1 above 0, it reloads the chat history through chatHandler and clears the input box.
 * Otherwise, and for what 1 and 2, it finds the newest row whose remark equals the message's
 * remark, hides it, refreshes the list and scrolls to the bottom.
 */
package com.bralevex.sdk.ui.repair;

import android.os.Handler;
import android.os.Message;

import com.bralevex.sdk.model.ChatMessage;

class SendStatusHandler extends Handler{

    final NewAddMakeAnPointmentActivity activity;
	
    SendStatusHandler(NewAddMakeAnPointmentActivity activity){
	    this.activity = activity;
    }
    
	public void handleMessage(Message msg) {
		// obj is cast before the switch, and every branch except a successful what 0 dereferences
		// cm. Those messages therefore need a ChatMessage in obj.
		ChatMessage cm = (ChatMessage) msg.obj;
		switch (msg.what) {
		case 0:
			if (msg.arg1 > 0) {
				this.activity.requestChatHistory(1, this.activity.chatHandler,
						2, false);
				activity.inputText.setText("");
			} else {
				// The search runs from the end, so the most recent matching row is hidden and the
				// loop stops at the first match.
				for (int i = activity.chatMessages.size() - 1; i >= 0; i--) {
					if (activity.chatMessages.get(i).getRemark()
							.equals(cm.getRemark())) {
						activity.chatMessages.get(i).setVisible(false);
						activity.chatAdapter.notifyDataSetChanged();
						activity.chatList.setSelection(activity.chatList.getCount() -1);
						break;
					}
				}
			}
			break;
		case 1:
			for (int i = activity.chatMessages.size() - 1; i >= 0; i--) {
				if (activity.chatMessages.get(i).getRemark().equals(cm.getRemark())) {
					activity.chatMessages.get(i).setVisible(false);
					activity.chatAdapter.notifyDataSetChanged();
					activity.chatList.setSelection(activity.chatList.getCount() -1);
					break;
				}
			}
			break;
		case 2:
			for (int i = activity.chatMessages.size() - 1; i >= 0; i--) {
				if (activity.chatMessages.get(i).getRemark().equals(cm.getRemark())) {
					activity.chatMessages.get(i).setVisible(false);
					activity.chatAdapter.notifyDataSetChanged();
					activity.chatList.setSelection(activity.chatList.getCount() -1);
					break;
				}
			}
			break;
		}
	}

}

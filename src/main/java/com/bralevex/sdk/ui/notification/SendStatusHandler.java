/*
 * Applies the outcome of sending a comment, matched to its list row through the remark of msg.obj,
 * a ChatMessage. For what 0 with a positive arg1, it opens related pages when starFlag is "1",
 * hides the rating bar, reloads page 1 and clears the input. For what 0 with arg1 of 0 or less,
 * and for what 1 and 2, it hides the matching row instead.
 */
package com.bralevex.sdk.ui.notification;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.bralevex.sdk.model.ChatMessage;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class SendStatusHandler extends Handler {
	
	final ConmentListActivity activity;
	
	SendStatusHandler(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		// msg.obj is cast before the switch. Every message must carry a ChatMessage or null, and
		// the branches that search for a row need it non-null.
		final ChatMessage chatMessage = (ChatMessage)msg.obj;
		switch (msg.what) {

		case 0:
			if(msg.arg1 > 0){
				if("1".equals(activity.starFlag)){
					activity.openRelatedPages();
				}
				activity.ratingBar.setVisibility(View.GONE);
				// Reloads page 1 with the same arguments that RefreshListener2 uses.
				activity.requestMessages(1,activity.listLoadHandler, 2,"",false,"");
				activity.inputEdit.setText("");
			}else{
				// The search starts from the newest row and stops at the first match, so only one
				// row with that remark is hidden.
				for(int i = activity.messages.size()-1;i>=0;i--){
					if (activity.messages.get(i).getRemark().equals(chatMessage.getRemark())) {
						activity.messages.get(i).setVisible(false);
						activity.messageAdapter.notifyDataSetChanged();
						activity.messageList.setSelection(activity.messageList.getCount()-1);
						break;
					}
				}
			}
			break;
		case 1:
			// Same search as above, but equals is called on the incoming message's remark rather
			// than the row's.
			for(int i = activity.messages.size()-1;i>=0;i--){
				if (chatMessage.getRemark().equals(activity.messages.get(i).getRemark())) {
					activity.messages.get(i).setVisible(false);
					activity.messageAdapter.notifyDataSetChanged();
					activity.messageList.setSelection(activity.messageList.getCount()-1);
					break;
				}
			}
			break;
		case 2:
			for(int i = activity.messages.size()-1;i>=0;i--){
				if (chatMessage.getRemark().equals(activity.messages.get(i).getRemark())) {
					activity.messages.get(i).setVisible(false);
					activity.messageAdapter.notifyDataSetChanged();
					activity.messageList.setSelection(activity.messageList.getCount()-1);
					break;
				}
			}
			break;
		}
	}
}

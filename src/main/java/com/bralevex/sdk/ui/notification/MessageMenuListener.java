/*
 * Handles the choice made in a comment's action dialog. Action 1 removes the comment from the
 * screen's list, and action 2 copies its extra text to the clipboard. The dialog is dismissed for
 * every action id.
 */
package com.bralevex.sdk.ui.notification;

import android.content.Context;
import android.text.ClipboardManager;

import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.widget.ActionDialog;

class MessageMenuListener implements ActionDialog.ActionListener {
	
	final ConmentListActivity activity;
	
	private final GroupMessage chatMessage;
	
	MessageMenuListener(final ConmentListActivity activity,GroupMessage chatMessage){
		this.activity = activity;
		this.chatMessage = chatMessage;
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onAction(ActionDialog dialog, int position, int actionId,
			Object keyData) {
		switch (actionId) {
		case 1://删除
			int index =  -1;
			// The search runs from the end, so with duplicate remarks the newest matching row is
			// removed. chatMessage's remark must be non-null for equals to be called.
			for(int i = activity.messages.size()-1;i>=0;i--){
				if (chatMessage.getRemark().equals(activity.messages.get(i).getRemark())) {
					index = i;
					break;
				}
			}
			// index stays -1 when no remark matches, and the list is then left untouched.
			if(index!=-1){
				activity.messages.remove(index);
				activity.messageAdapter.notifyDataSetChanged();
				activity.messageList.setSelection(activity.messageList.getCount()-1);
			}
			break;
		case 2://复制
			// The deprecated android.text.ClipboardManager is used here, which is what the
			// SuppressWarnings above covers. Only plain text is copied.
			ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
			clipboard.setText(chatMessage.getExtra());
			activity.showToast("已复制至剪切板!");
			break;
		}
		dialog.dismiss();
	}
}

/*
 * Acts on the choice made in a message's action dialog on the detail screen: tag 1 removes the
 * message from the shared list, tag 2 copies its extra text to the clipboard and shows a toast,
 * and the dialog is dismissed for every tag.
 */
package com.bralevex.sdk.ui.set;

import android.content.Context;
import android.text.ClipboardManager;

import com.bralevex.sdk.widget.ActionDialog;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class WorkPlanDetailItemMenuListener implements ActionDialog.ActionListener {

	final WorkPlanDetailActivity activity;

	private final GroupMessage item;
	WorkPlanDetailItemMenuListener(WorkPlanDetailActivity at, GroupMessage msg){
		activity = at;
		item = msg;
	}

	@Override
	public void onAction(ActionDialog dialog, int type, int tag, Object data) {
		switch (tag) {
			case 1:
				int index = -1;
				// The search runs from the end, so the last message with an equal remark is
				// removed; if none matches, nothing changes.
				for(int i=activity.messages.size()-1;i>=0;i--){
					if (item.getRemark().equals(activity.messages.get(i).getRemark())) {
						index = i;
						break;
					}
				}
				if(index!=-1){
					activity.messages.remove(index);
					activity.adapter.notifyDataSetChanged();
					activity.messageList.setSelection(activity.messageList.getCount() - 1);
				}
				break;
			case 2:
				ClipboardManager cm = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
				cm.setText(item.getExtra());
				activity.showToast("\u5df2\u590d\u5236\u81f3\u526a\u5207\u677f!");
				break;
			default:
				break;
		}
		dialog.dismiss();
	}
}

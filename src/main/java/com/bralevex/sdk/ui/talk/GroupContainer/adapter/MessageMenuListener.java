/*
 * Carries out the action chosen in the message ActionDialog for one GroupMessage, then dismisses
 * the dialog. Types 1 and 3 post the message to the adapter's callbackHandler with what set to 0
 * and 1. Type 2 copies the message extra to the clipboard and shows a toast. Type 4 shares the
 * extra by SMS with the app name appended and then calls openShare. Any other type only dismisses.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.content.Context;
import android.os.Message;
import android.text.ClipboardManager;

import com.bralevex.sdk.ResourceIds;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;
import com.bralevex.sdk.widget.ActionDialog;

class MessageMenuListener implements ActionDialog.ActionListener {
	final ChatMessageAdapter owner;
    private final GroupMessage message;

	MessageMenuListener(ChatMessageAdapter adapter, GroupMessage m){
		this.owner = adapter;
		message = m;
	}

	@Override
	public void onAction(ActionDialog pop, int position, int actionType,
			Object tag) {

		switch (actionType) {
		case 1:
		{
			Message msg = new Message();
			msg.what = 0;
			msg.obj = message;

			owner.callbackHandler.sendMessage(msg);
		}
			break;
		case 2:
		{
			ClipboardManager cmb = (ClipboardManager) owner.activity
					.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText(message.getExtra());

			owner.activity.showToast("已复制至剪切板!");
		}
			break;

		case 3:
		{
			Message msg = new Message();
			msg.what = 1;
			msg.obj = message;

			owner.callbackHandler.sendMessage(msg);
		}
			break;
		case 4:
		{
			// The shared text is the extra, then " (消息来自：", then the app_name string, then ")".
			owner.activity.shareBySms(message.getExtra() + " (消息来自："
					+ owner.activity.getResources().getString(ResourceIds.StringRes.app_name) + ")");
			owner.activity.openShare();
		}
			break;
		}

		// Runs after every action type, including unknown ones.
		pop.dismiss();
	}

}

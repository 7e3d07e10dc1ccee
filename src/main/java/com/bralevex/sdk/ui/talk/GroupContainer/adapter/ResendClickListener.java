/*
 * Posts the tapped view's GroupMessage to ChatMessageAdapter.viewHandler as a Message obj, leaving
 * what at 0.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.os.Message;
import android.view.View;

import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class ResendClickListener implements View.OnClickListener {
	final ChatMessageAdapter owner;

	ResendClickListener(ChatMessageAdapter adapter){
		this.owner = adapter;
	}

	@Override
	public void onClick(View v) {
		GroupMessage ps = (GroupMessage) v.getTag();
		Message msg = new Message();
		msg.obj = ps;

		owner.viewHandler.sendMessage(msg);
	}

}

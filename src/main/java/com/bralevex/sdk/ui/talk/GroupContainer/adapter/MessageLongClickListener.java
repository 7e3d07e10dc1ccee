/*
 * Opens the message menu on a long press. The GroupMessage is taken from the view's tag, or from
 * the tag of the ImageView that the view holds as its tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class MessageLongClickListener implements View.OnLongClickListener {
	final ChatMessageAdapter owner;

	MessageLongClickListener(ChatMessageAdapter adapter){
		this.owner = adapter;
	}

	@Override
	public boolean onLongClick(View v) {
		GroupMessage msg;
		if (v.getTag() instanceof ImageView) {
			msg = (GroupMessage) ((ImageView) v.getTag()).getTag();
		} else {
			msg = (GroupMessage) v.getTag();
		}

		owner.showMessageMenu(v, msg);

		// Returning false leaves the long click unconsumed, so Android may still run its own
		// long-click handling for the view.
		return false;
	}
}

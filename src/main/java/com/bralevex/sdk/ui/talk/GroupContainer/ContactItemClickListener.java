/*
 * Opens a chat screen when a conversation row is tapped. The row's ChatMessage is read from a tag,
 * either on the tapped TextView itself or on the row's contact-name TextView. If the conversation
 * has unread messages, its section is marked read and the parent group's tab badge is lowered by
 * that count. A Bundle is then filled with the section and the other party's id and name, and
 * ChatActivity is started with request code 2.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.ui.absactivitygroup.AbsActivityGroup;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.SdkApplication;
import com.bralevex.sdk.common.StringUtils;
import com.bralevex.sdk.model.ChatMessage;

class ContactItemClickListener implements AdapterView.OnItemClickListener {
	final TalkContainerActivity activity;

	ContactItemClickListener(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Position 0 and the empty-state view are not conversations, so they open nothing.
		if (position == 0 || view == activity.emptyView)
			return;
		ChatMessage item;
		if (view instanceof TextView) {
			item = (ChatMessage) view.getTag();
		} else {
			TextView tv = (TextView) view
					.findViewById(Id.home_item_contact_name);
			item = (ChatMessage) tv.getTag();
		}
		if (item != null) {
			if (item.getUnreadCount() > 0) {
				activity.sessionManager.markSectionRead(item.getSection());
				TextView unread = (TextView) view
						.findViewById(Id.home_item_contact_h);
				if (unread != null) {
					unread.setText("");
					unread.setVisibility(View.GONE);
				}
				// 改变通知数量
				int count = StringUtils.toIntOr(
						((AbsActivityGroup) activity.getParent()).getBadgeText(2), 0);
				// The badge at tab index 2 changes only when it holds at least this conversation's
				// unread count and the row has an unread label. With badge 5 and 3 unread it
				// becomes 2; with badge 3 and 3 unread it is cleared.
				if (count > 0 && count >= item.getUnreadCount()
						&& unread != null) {
					int rest = count - item.getUnreadCount();
					if (rest > 0)
						((AbsActivityGroup) activity.getParent()).setBadgeText(2, rest + "");
					else
						((AbsActivityGroup) activity.getParent()).clearBadge(2);
				}
			}

			Intent intent = new Intent(activity, ChatActivity.class);
			Bundle bundle = new Bundle();
			// A section containing "MULTI-" counts as a group chat.
			boolean isClass = item.getSection().indexOf("MULTI-") > -1;
			bundle.putBoolean("isClass", isClass);
			bundle.putString("SECTION", item.getSection());
			// When the current user sent the message, the partner comes from the speak-to fields.
			// Otherwise a group uses its group name and the part of the section after the first
			// hyphen ("MULTI-42" gives "42"), and a one-to-one chat uses the sender.
			if (SdkApplication.getUserId().equals(item.getUserId())) {
				bundle.putSerializable("speak_to_use_id", item.getSpeakToUserId());
				bundle.putString("speak_to_use_name", item.getToUserName());
			} else {
				if (isClass) {
					bundle.putString("speak_to_use_name", item.getGroupName());
					bundle.putSerializable("speak_to_use_id", item.getSection()
							.substring(item.getSection().indexOf("-") + 1));
				}
				if (!isClass) {
					bundle.putString("speak_to_use_name", item.getSenderName());
					bundle.putSerializable("speak_to_use_id", item.getUserId());
				}
			}
			// The opened section is stored on the activity before the chat starts.
			activity.lastGroupCode = item.getSection();
			intent.putExtras(bundle);
			activity.startActivityForResult(intent, 2);
		}
	}
}

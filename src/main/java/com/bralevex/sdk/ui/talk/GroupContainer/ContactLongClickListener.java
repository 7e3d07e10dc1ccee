/*
 * Long-press handler for conversation rows. It finds the row's ChatMessage the same way the click
 * handler does, hands that message's section to the activity's popup menu, and shows the menu
 * anchored on the pressed row.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.ResourceIds.Id;
import com.bralevex.sdk.model.ChatMessage;

class ContactLongClickListener implements AdapterView.OnItemLongClickListener {

	final TalkContainerActivity activity;

	ContactLongClickListener(TalkContainerActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		if (position == 0 || view == activity.emptyView)
			return false;
		ChatMessage item;
		if (view instanceof TextView) {
			item = (ChatMessage) view.getTag();
		} else {
			TextView tv = (TextView) view
					.findViewById(Id.home_item_contact_name);
			item = (ChatMessage) tv.getTag();
		}
		if (item != null) {
			activity.menuPopup.setMessage(item.getSection());
			activity.menuPopup.show(view);
			// Returning true consumes the long press. False is returned for position 0, the empty
			// view, or a row without a tagged message.
			return true;
		}
		return false;
	}
}

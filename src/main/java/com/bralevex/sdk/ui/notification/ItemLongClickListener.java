/*
 * On a long press of a comment row, reads the GroupMessage stored as the tag of the row's left
 * username view and opens the screen's message menu for it. A row whose tag is null gets no menu.
 */
package com.bralevex.sdk.ui.notification;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.bralevex.sdk.R;
import com.bralevex.sdk.ui.talk.GroupContainer.GroupMessage;

class ItemLongClickListener implements AdapterView.OnItemLongClickListener {
	
	final ConmentListActivity activity;
	
	ItemLongClickListener(final ConmentListActivity activity){
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {
		// findViewById returns null when the row layout lacks tv_username_left, and the getTag
		// call on the next line then throws.
		TextView usernameView = (TextView) view.findViewById(R.id.tv_username_left);
		GroupMessage groupMessage = (GroupMessage) usernameView.getTag();
		if (groupMessage != null)
			activity.showMessageMenu(groupMessage, view);
		// Returning false reports the long press as not consumed.
		return false;
	}
}

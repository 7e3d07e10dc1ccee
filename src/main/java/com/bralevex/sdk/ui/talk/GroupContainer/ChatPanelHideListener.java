/*
 * Closes the chat screen's faces grid and app panel grid on a click when either one is visible: it
 * hides both and clears the menu button's tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChatPanelHideListener implements View.OnClickListener {
    final ChatActivity activity;
    ChatPanelHideListener(ChatActivity activity)
	{
		this.activity=activity;
	}

	@Override
	public void onClick(View v) {
		if (activity.facesGrid.getVisibility() == View.VISIBLE
				|| activity.appPanelGrid.getVisibility() == View.VISIBLE) {
			activity.facesGrid.setVisibility(View.GONE);
			activity.appPanelGrid.setVisibility(View.GONE);
			activity.menuButton.setTag(null);
		}		
	}

}

/*
 * On gaining focus, hides the chat activity's app panel and face grids, clears the menu button's
 * tag and shows the soft keyboard for the view. On losing focus, hides the keyboard.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

class ChatFocusChangeListener implements View.OnFocusChangeListener {
	final ChatActivity activity;

	ChatFocusChangeListener(ChatActivity activity) {
		this.activity = activity;
	}

	public void onFocusChange(View v, boolean hasFocus) {
		if (hasFocus) {
			activity.appPanelGrid.setVisibility(View.GONE);
			activity.facesGrid.setVisibility(View.GONE);
			activity.menuButton.setTag(null);
			activity.inputManager.showSoftInput(v,0);
		} else {
			// 隐藏软键盘
			activity.inputManager.hideSoftInputFromWindow(
					v.getWindowToken(), 0);
		}
	}
}

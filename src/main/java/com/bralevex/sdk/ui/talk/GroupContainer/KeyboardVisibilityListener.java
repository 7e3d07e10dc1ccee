/*
 * Watches size changes of the chat layout. When the soft keyboard appears, or while the app panel
 * grid is visible, it posts an empty message 0 to the activity's replyHandler.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import android.view.View;

import com.bralevex.sdk.widget.SizeChangeLayout;

class KeyboardVisibilityListener implements SizeChangeLayout.OnSizeChangedListener {
	final ChatActivity activity;
	
	KeyboardVisibilityListener(ChatActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onSizeChanged(boolean visible) {
		if (visible || activity.appPanelGrid.getVisibility() == View.VISIBLE) {
			activity.replyHandler.sendEmptyMessage(0);
		}
	}
}

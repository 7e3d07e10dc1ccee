/*
 * Turns a tap on an app-panel icon into a ChatActivity call, using the position that
 * AppPanelAdapter stored as the icon's tag.
 */
package com.bralevex.sdk.ui.talk.GroupContainer.adapter;

import android.view.View;

class AppPanelClickListener implements View.OnClickListener {
	final AppPanelAdapter adapter;

	AppPanelClickListener(AppPanelAdapter adapter){
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		int position = Integer.parseInt(v.getTag().toString());

		// Positions 0 to 2 open the face panel, image picker and video picker, and positions 3 to
		// 5 do nothing.
		switch (position) {
		case 0:
			adapter.chatActivity.showFacePanel();
			break;
		case 1:
			adapter.chatActivity.showImagePicker();
			break;
		case 2:
			adapter.chatActivity.showVideoPicker();
			break;
		default:
			break;
		}
	}

}

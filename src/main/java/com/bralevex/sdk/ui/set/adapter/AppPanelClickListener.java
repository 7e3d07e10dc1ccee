/*
 * Routes an icon tap to the adapter's listener by the position in the tapped view's tag: 0 calls
 * onExpressionClick, 1 calls onPicClick, and any other position is ignored.
 */
package com.bralevex.sdk.ui.set.adapter;

import android.view.View;

class AppPanelClickListener implements View.OnClickListener {
	final AppPanelAdapter panel;

	AppPanelClickListener(AppPanelAdapter panel) {
		this.panel = panel;
	}

	public void onClick(View v) {
		int index = Integer.parseInt(v.getTag().toString());
		if (index == 0) {
			panel.listener.onExpressionClick();
		} else if (index == 1) {
			panel.listener.onPicClick();
		}
	}
}

/*
 * When the sliding menu opens, dismisses the container activity's menu popup if one exists, so the
 * popup doesn't stay over the opened menu.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.sliding.SlidingMenu;

class MenuOpenListener implements SlidingMenu.OnMenuOpenedListener {
	final TalkContainerActivity activity;
	
	MenuOpenListener(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onMenuOpened() {
        if(activity.menuPopup != null) {
        	activity.menuPopup.dismiss();
        }
	}
}

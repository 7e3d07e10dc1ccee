/*
 * Action callback for the session popup. The clicked item's tag is used as the section whose chats
 * are deleted. The session list is then reloaded at the current page through sessionHandler, and
 * the dialog is dismissed.
 */
package com.bralevex.sdk.ui.talk.GroupContainer;

import com.bralevex.sdk.widget.ActionDialog;

class PopupSelectListener implements ActionDialog.ActionListener {

	final TalkContainerActivity activity;
	
	PopupSelectListener(TalkContainerActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onAction(ActionDialog dialog, int resId, int position,
			Object tag) {
		String section = tag.toString();
		activity.sessionManager.deleteSectionChats(section);
		activity.loadSessions(activity.pageIndex, 0, activity.sessionHandler, 1, "", false);
		dialog.dismiss();
	}
}
